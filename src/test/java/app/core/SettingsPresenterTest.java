package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.List;
import jp.co.welnolia.cardapp.data.AppPrefs;
import jp.co.welnolia.cardapp.model.domain.FontSize;
import jp.co.welnolia.cardapp.model.domain.Notification;
import jp.co.welnolia.cardapp.model.realm.PasscodeRealm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// SettingsFragment attaches itself to its presenter in onStart: the list gets the notification toggles as AppPrefs holds
// them and the passcode rows by the lock state; a toggle is stored and shown again, the lock screen's answer turns the
// lock off, a chosen font size comes back to the screen, and a detached screen hears nothing.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsPresenterTest {

    /** The screen as SettingsFragment is: showItems fills the list, setLoading its passcode rows (no fingerprint hardware). */
    static class Screen implements Renderer {
        final CardSelectSection list;
        final List<String> shown = new ArrayList<>();

        Screen(Context context) {
            list = new CardSelectSection(context, LayoutInflater.from(context), null);
        }

        @Override public Object dispatch(int opcode, Object... args) { return null; }
        @Override public void clear() { }
        @Override public void showMessage(String message) { }
        @Override public void applyFontSize(FontSize size) { shown.add("font " + size); }

        @Override public void showItems(NotificationItem info, List<NotificationItem> payments) {
            list.setItems(info, payments);
            StringBuilder row = new StringBuilder(info.getNotification() + " " + info.getChecked());
            for (NotificationItem item : payments) row.append(", ").append(item.getNotification()).append(" ").append(item.getChecked());
            shown.add(row.toString());
        }

        @Override public void setLoading(boolean lockOn) {
            list.dispatch(345370, lockOn, false, false);
            shown.add("lock " + lockOn);
        }
    }

    @Test
    public void listShowsTheStoredTogglesAndLockStateAfterStart() {
        Context context = RuntimeEnvironment.getApplication();
        RealmConfiguration config = new RealmConfiguration.Builder().name("settings").build();
        Realm.deleteRealm(config);
        Realm realm = Realm.getInstance(config);
        realm.executeTransaction(r -> r.insert(new PasscodeRealm("1234")));
        realm.close();
        AppPrefs prefs = new AppPrefs(context);
        prefs.setNotificationInfo(true);
        prefs.setNotificationPayment6and10(false);
        prefs.setNotificationPayment26(true);
        prefs.setNotificationPayment27(false);
        SettingsPresenter presenter = new SettingsPresenter(prefs, new DefaultConfigSource(config));
        Screen screen = new Screen(context);

        presenter.attach(screen);
        assertEquals(2 + 4 + 3, screen.list.getItemCount());
        assertTrue(((BiometricHint) ((ItemList) screen.list.dispatch(198973)).getItem(7)).getChecked());

        presenter.changeNotification(Notification.PAYMENT_27, true);
        presenter.disableLock();
        presenter.changeFontSize(FontSize.LARGE);
        presenter.detach();
        presenter.load();

        assertEquals(List.of("INFO true, PAYMENT_6_10 false, PAYMENT_26 true, PAYMENT_27 false", "lock true",
                "INFO true, PAYMENT_6_10 false, PAYMENT_26 true, PAYMENT_27 true", "lock true", "lock false", "font LARGE"),
                screen.shown);
        assertTrue(new AppPrefs(context).getNotificationPayment27());
        assertFalse(new DefaultConfigSource(config).isLockEnabled());
    }
}
