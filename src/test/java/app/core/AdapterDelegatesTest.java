package app.core;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The delegates of the sectioned lists (DelegateAdapterManager): a view type that no delegate was added for goes to the
// fallback delegate, once one is set.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdapterDelegatesTest {

    @Test
    public void theFallbackDelegateTakesViewTypesNoDelegateWasAddedFor() {
        Context context = RuntimeEnvironment.getApplication();
        DelegateAdapterManager<Object> manager = new DelegateAdapterManager<>();
        PopupAdapter fallback = new PopupAdapter(LayoutInflater.from(context));

        assertSame(manager, manager.setFallbackDelegate(fallback));
        assertSame(fallback, manager.getDelegateForViewType(3));
    }
}
