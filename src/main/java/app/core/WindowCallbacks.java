/*
 * Forwards a pointer-capture change, given as a boxed boolean, to a Window.Callback when the
 * key-reduced code matches; any other code returns null.
 */
package app.core;

import android.view.Window;

public final class WindowCallbacks {
    public static Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ CaseKey.key())) {
            case 1: {
                ((Window.Callback) args[0]).onPointerCaptureChanged(((Boolean) args[1]).booleanValue());
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
