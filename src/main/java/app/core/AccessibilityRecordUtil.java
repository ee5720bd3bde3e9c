/*
 * Sets the maximum horizontal or vertical scroll extent on the AccessibilityRecord in args[0] to
 * the Integer in args[1]; the key's remainder chooses the axis, and every path returns null.
 */
package app.core;

import android.view.accessibility.AccessibilityRecord;

public class AccessibilityRecordUtil {
    public static Object applyRecordScroll(int switchMatchValue, Object... args) {
        switch (switchMatchValue % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                ((AccessibilityRecord) args[0]).setMaxScrollX(Integer.valueOf(((Integer) args[1]).intValue()));
                return null;
            case 2:
                ((AccessibilityRecord) args[0]).setMaxScrollY(Integer.valueOf(((Integer) args[1]).intValue()));
                return null;
            default:
                return null;
        }
    }
}
