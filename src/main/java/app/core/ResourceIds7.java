/*
 * Holds two attribute resource IDs, assigned once during class loading.
 */
package app.core;

public final class ResourceIds7 {
    public static final int[] ATTRS;

    static {
        ATTRS = new int[]{2130969151, 2130969152};
    }

}
