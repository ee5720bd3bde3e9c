package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import jp.co.welnolia.cardapp.data.AppPrefs;
import jp.co.welnolia.cardapp.model.domain.Notification;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// SettingsFragment hands a toggled notification item to its presenter, which keeps the choice in AppPrefs.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsPresenterTest {

    @Test
    public void notificationToggleStoresOnlyItsOwnFlag() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsPresenter presenter = new SettingsPresenter(new AppPrefs(context));

        presenter.changeNotification(Notification.PAYMENT_26, true);
        AppPrefs prefs = new AppPrefs(context);
        assertTrue(prefs.getNotificationPayment26());
        assertFalse(prefs.getNotificationPayment27());
        assertTrue(Notification.PAYMENT_26.load(prefs));

        presenter.changeNotification(Notification.PAYMENT_26, false);
        assertFalse(new AppPrefs(context).getNotificationPayment26());
    }
}
