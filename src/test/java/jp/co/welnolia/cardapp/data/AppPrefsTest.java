package jp.co.welnolia.cardapp.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// The manifest's CardApplication stops at a hidden reflective call in onCreate; the prefs need only a context.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppPrefsTest {

    @Test
    public void keepsTermsVersionAndNotificationFlagsAcrossInstances() {
        Context context = RuntimeEnvironment.getApplication();
        AppPrefs writer = new AppPrefs(context);
        assertFalse(writer.hasAgreeTermsVersion());
        writer.setAgreeTermsVersion("2.3.0");
        writer.setHaveNewNotificationsFlag(true);
        writer.putNotificationPayment26(true);

        AppPrefs reader = new AppPrefs(context);
        assertEquals("2.3.0", reader.getAgreeTermsVersion());
        assertTrue(reader.getHaveNewNotificationsFlag());
        assertTrue(reader.getNotificationPayment26());
        assertFalse(reader.getNotificationPayment27());

        reader.removeHaveNewNotificationsFlag();
        assertFalse(new AppPrefs(context).hasHaveNewNotificationsFlag());
        assertEquals("2.3.0", new AppPrefs(context).getAgreeTermsVersion("none"));
    }
}
