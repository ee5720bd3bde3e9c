/*
 * Sets an accessibility node's state description, the text screen readers announce for the node's
 * current state, through a numbered static dispatch whose other numbers do nothing.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityHelper4
{
    public static Object dispatchState(int n, Object... args) {
        switch(n % (0xcf39c92e ^ DispatchKey.value())) {
            case 1: {
                AccessibilityNodeInfo node = (AccessibilityNodeInfo)args[0];
                CharSequence description = (CharSequence)args[1];
                node.setStateDescription(description);
                return null;
            }
            default: return null;
        }
    }
}
