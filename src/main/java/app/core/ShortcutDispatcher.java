/*
 * Forwards a keyboard-shortcut request to a Window.Callback, unpacking the callback, shortcut
 * list, menu and device id from args. Both branches return null.
 */
package app.core;

import android.view.Menu;
import android.view.Window;

import java.util.List;

public final class ShortcutDispatcher {
    public static Object dispatch(int i, Object... args) {
        switch (i % (0xcf39c92e ^ ConfigFlags.value())) {
            case 1:
                ((Window.Callback) args[0]).onProvideKeyboardShortcuts((List) args[1], (Menu) args[2], ((Integer) args[3]).intValue());
                return null;
            default:
                return null;
        }
    }
}
