/*
 * Wraps an AccessibilityNodeInfo.CollectionItemInfo object, and a code-keyed dispatch builds such
 * wrappers from six positional arguments.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public class CollectionItemInfoCompat {
    public final Object info;

    public CollectionItemInfoCompat(Object object) {
        this.info = object;
    }

    /**
     * Chooses a case from iArg modulo a key-derived divisor; no other remainder builds anything.
     */
    public static Object dispatch(int iArg, Object... params) {
        switch (iArg % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 2: {
                int n = (Integer) params[0];
                int n2 = (Integer) params[1];
                int n3 = (Integer) params[2];
                int n4 = (Integer) params[3];
                boolean bl = (Boolean) params[4];
                boolean bl2 = (Boolean) params[5];
                // Arguments go to obtain in this order: row index, row span, column index, column
                // span, heading flag, then selected flag.
                return new CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(n, n2, n3, n4, bl, bl2));
            }
        }
        // Any remainder other than 2 returns null.
        return null;
    }
}
