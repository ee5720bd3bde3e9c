package app.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import org.junit.Test;

// PasscodeActivity2 hands each keypad digit to its controller: a passcode set up (entered twice) is then checked.
public class PasscodeControllerTest {

    private static void enter(PasscodeController controller, int... digits) {
        for (int digit : digits) controller.inputDigit(digit);
    }

    @Test
    public void passcodeSetThenCheckedUnlocksOnlyWithTheSameDigits() {
        RealmConfiguration config = new RealmConfiguration.Builder().schemaVersion(3).name("passcode").build();
        Realm.deleteRealm(config);

        PasscodeController setup = new PasscodeController(config, true);
        enter(setup, 1, 2, 3, 4);
        enter(setup, 1, 2, 3, 5);
        assertTrue(setup.getFailed());
        assertFalse(setup.getUnlocked());
        enter(setup, 1, 2, 3, 4);
        enter(setup, 1, 2, 3, 4);
        assertTrue(setup.getUnlocked());

        PasscodeController wrong = new PasscodeController(config, false);
        enter(wrong, 4, 3, 2, 1);
        assertTrue(wrong.getFailed());
        assertFalse(wrong.getUnlocked());

        PasscodeController lock = new PasscodeController(config, false);
        enter(lock, 1, 2, 9);
        lock.deleteDigit();
        enter(lock, 3, 4);
        assertTrue(lock.getUnlocked());
    }
}
