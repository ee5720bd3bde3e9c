/*
 * Holds one view resource id, assigned once in the static initializer.
 */
package app.core;

public final class ResourceIds5 {
    public static final int VIEW_ID;

    static {
        VIEW_ID = 2131296383;
    }
}
