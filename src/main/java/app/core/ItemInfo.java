/*
 * Holds one item's label, sort key, enabled flag, hint, width and height; only the label is fixed
 * after construction. readField exposes each field by remainder: 1 label, 2 height, 3 width, 4
 * hint, 5 sort key, 6 enabled. Ints and the flag are boxed, and any other remainder gives null.
 */
package app.core;

public final class ItemInfo {
    public final String label;
    public boolean enabled;
    public String hint;
    public int height;
    public int sortKey;
    public int width;

    /**
     * Arguments come in the order label, sort key, enabled, hint, width, height, so width precedes
     * height.
     */
    public ItemInfo(String str, int i, boolean z, String str2, int i2, int i3) {
        this.label = str;
        this.sortKey = i;
        this.enabled = z;
        this.hint = str2;
        this.width = i2;
        this.height = i3;
    }

    private Object readField(int intKey, Object... intKey2) {
        switch (intKey % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return this.label;
            case 2:
                return Integer.valueOf(this.height);
            case 3:
                return Integer.valueOf(this.width);
            case 4:
                return this.hint;
            case 5:
                return Integer.valueOf(this.sortKey);
            case 6:
                return Boolean.valueOf(this.enabled);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return readField(i, objArr);
    }
}
