/*
 * Wraps an AccessibilityNodeInfo.CollectionInfo in a holder. For remainder 2 only,
 * createCollectionInfo unboxes row count, column count, the hierarchical flag and selection mode,
 * in that argument order, and passes them to CollectionInfo.obtain. Other remainders give null.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public class CollectionInfoHolder {
    final public Object handle;

    public CollectionInfoHolder(Object obj) {
        this.handle = obj;
    }

    public static Object createCollectionInfo(int intKey, Object... intKey2) {
        int intKey3 = intKey % (0xcf39c92e ^ SeedProvider.getIntKey());
        if (intKey3 != 2) {
            return null;
        }
        int intValue = ((Integer) intKey2[0]).intValue();
        int intValue2 = ((Integer) intKey2[1]).intValue();
        boolean booleanValue = ((Boolean) intKey2[2]).booleanValue();
        return new CollectionInfoHolder(AccessibilityNodeInfo.CollectionInfo.obtain(intValue, intValue2, booleanValue, ((Integer) intKey2[3]).intValue()));
    }
}
