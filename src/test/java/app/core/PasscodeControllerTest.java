package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import jp.co.welnolia.cardapp.R;
import jp.co.welnolia.cardapp.data.AppPrefs;
import jp.co.welnolia.cardapp.model.realm.PasscodeRealm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

// The passcode screens run through PasscodeController as their component gives it. The app's start stops at hidden
// calls, so App holds the component as that start would leave it: the screens' subcomponent gives the controller.
@RunWith(RobolectricTestRunner.class)
@Config(application = PasscodeControllerTest.App.class)
public class PasscodeControllerTest {

    public static class App extends CardApplication {
        static PasscodeController controller;

        @Override
        public void onCreate() {
            Object screens = Proxy.newProxyInstance(getClassLoader(), new Class<?>[]{PaymentComponent.class},
                    (proxy, method, args) -> method.getName().equals("passcodeController") ? controller : null);
            appComponentField((code, args) -> screens);
        }
    }

    private static PasscodeController controller(String storedPasscode, boolean biometrics) {
        Application app = RuntimeEnvironment.getApplication();
        RealmConfiguration config = new RealmConfiguration.Builder().schemaVersion(3).name("passcode").build();
        Realm.deleteRealm(config);
        if (storedPasscode != null) {
            Realm realm = Realm.getInstance(config);
            realm.executeTransaction(r -> r.insert(new PasscodeRealm(storedPasscode)));
            realm.close();
        }
        AppPrefs prefs = new AppPrefs(app);
        prefs.putBiometricAuthEnabled(biometrics);
        return App.controller = new PasscodeController(app, config, prefs);
    }

    // The screen's binding as the mapper gives it for activity_passcode once its hidden layout tag matches.
    private static PasscodeBinding bindAsTheMapperWould(Activity screen) throws ReflectiveOperationException {
        View root = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        Field binding = screen.getClass().getDeclaredField("binding");
        binding.setAccessible(true);
        binding.set(screen, new PasscodeBinding(null, root));
        return (PasscodeBinding) binding.get(screen);
    }

    // The four marks show in their row (not in the indicator the screens hide), the first `filled` of them filled.
    private static boolean marksShow(PasscodeBinding binding, int filled) {
        shadowOf(Looper.getMainLooper()).idle();
        ImageView[] marks = {binding.dot1Image, binding.dot2Image, binding.dot3Image, binding.dot4Image};
        boolean shown = ((View) marks[0].getParent()).getVisibility() == View.VISIBLE;
        for (int i = 0; i < marks.length; i++) {
            int drawable = i < filled ? R.drawable.passcode_filled : R.drawable.passcode_blank;
            shown &= shadowOf(marks[i].getDrawable()).getCreatedFromResId() == drawable;
        }
        return shown;
    }

    private static boolean shows(Activity screen, int textId) {
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(textId), View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    // The lock stops at the mapper's hidden layout tag once injected; with its binding it opens only with the stored
    // passcode, keyed in (the keypad's digits reach it as PasscodeBinding hands them on, and fill the marks): a wrong one
    // shows the failure, the right one closes it with RESULT_OK (ConsumerAdapter). With biometrics on it asks for a
    // fingerprint on start, whose answer reaches BiometricCallback.
    @Test
    public void lockOpensOnlyWithTheStoredPasscodeAndHearsTheFingerprint() throws ReflectiveOperationException {
        controller("1234", true);
        ActivityController<PasscodeActivity> screen = Robolectric.buildActivity(PasscodeActivity.class);
        assertThrows(IllegalArgumentException.class, screen::create);
        PasscodeActivity lock = screen.get();
        PasscodeBinding binding = bindAsTheMapperWould(lock);
        screen.start();
        assertTrue(shows(lock, R.string.passcode_enter));

        ShadowBiometricPrompt.failCurrentSessionOnce();
        assertEquals(lock.getString(R.string.biometric_failed), ShadowToast.getTextOfLatestToast());

        for (int digit : new int[]{4, 3, 2}) lock.onViewStateChanged(lock.getWindow().getDecorView(), digit);
        assertTrue(marksShow(binding, 3));
        lock.onViewStateChanged(lock.getWindow().getDecorView(), 1);
        assertTrue(shows(lock, R.string.passcode_wrong));
        assertFalse(lock.isFinishing());

        for (int digit : new int[]{1, 2, 3, 4}) lock.onViewStateChanged(lock.getWindow().getDecorView(), digit);
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    }

    // Back on the lock as the launcher or AppStateHandler opens it (no calling activity) moves the app to the back with
    // the lock kept on top, so the launcher under it never comes to the front to start the main screen; its back key on
    // the lock the settings row opens for a result cancels it.
    @Test
    public void backLeavesTheAppFromTheAppsLockAndCancelsALockOpenedForAResult() throws ReflectiveOperationException {
        controller("2580", false);
        ActivityController<PasscodeActivity> screen = Robolectric.buildActivity(PasscodeActivity.class);
        assertThrows(IllegalArgumentException.class, screen::create);
        PasscodeActivity lock = screen.get();
        bindAsTheMapperWould(lock);
        screen.start();
        lock.onBackPressed();
        assertTrue(shadowOf(lock).isTaskMovedToBack());
        assertFalse(lock.isFinishing());

        shadowOf(lock).setCallingActivity(new ComponentName(lock, SimpleContainerActivity.class));
        lock.onViewAttached(lock.getWindow().getDecorView());
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(lock).getResultCode());
    }

    // The setup screen stops at the mapper's hidden layout tag, and reaches its controller only through hidden names:
    // with its binding, the controller called as it would call it shows each state on it (StateSink): the entry, its
    // confirmation, a mismatch; a confirmed passcode is stored and the screen's stream closes it.
    @Test
    public void setupScreenShowsEntryConfirmAndMismatchAndStoresTheConfirmedPasscode() throws ReflectiveOperationException {
        PasscodeController controller = controller(null, false);
        ActivityController<PasscodeActivity2> setup = Robolectric.buildActivity(PasscodeActivity2.class);
        assertThrows(IllegalArgumentException.class, setup::create);
        PasscodeActivity2 screen = setup.get();
        PasscodeBinding binding = bindAsTheMapperWould(screen);
        boolean[] closes = {false};
        controller.completion().subscribe(done -> closes[0] = done);
        controller.attach(screen);
        controller.start();
        assertTrue(shows(screen, R.string.passcode_enter));

        for (int digit : new int[]{1, 2, 3, 4}) controller.inputDigit(digit);
        assertTrue(shows(screen, R.string.passcode_confirm));
        for (int digit : new int[]{1, 2, 3, 5}) controller.inputDigit(digit);
        assertTrue(shows(screen, R.string.passcode_mismatch));

        for (int digit : new int[]{1, 2, 9}) controller.inputDigit(digit);
        assertTrue(marksShow(binding, 3));
        controller.deleteDigit();
        for (int digit : new int[]{3, 4}) controller.inputDigit(digit);
        for (int digit : new int[]{1, 2, 3, 4}) controller.inputDigit(digit);
        assertTrue(closes[0]);
        Realm realm = Realm.getInstance(new RealmConfiguration.Builder().schemaVersion(3).name("passcode").build());
        assertEquals("1234", realm.where(PasscodeRealm.class).findFirst().getPasscode());
        realm.close();
    }
}
