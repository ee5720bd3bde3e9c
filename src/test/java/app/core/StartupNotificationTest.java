package app.core;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import jp.co.welnolia.cardapp.data.AppPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// At start-up (CardApplication case 18) NotificationSettings sends each notification toggle of AppPrefs to the push SDK
// as a user attribute: 1 when on, 0 when off.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartupNotificationTest {

    @Test
    public void startupSendsEachToggleAsAnAttribute() {
        Context context = RuntimeEnvironment.getApplication();
        AppPrefs prefs = new AppPrefs(context);
        prefs.setNotificationInfo(true);
        prefs.setNotificationPayment27(false);

        NotificationSettings.dispatchStatic(127644, NotificationSettings.INSTANCE, prefs, null, 2, null);

        assertEquals(1, UserAttributes.getAttributes().get("notification_info"));
        assertEquals(0, UserAttributes.getAttributes().get("notification_payment_27"));
    }
}
