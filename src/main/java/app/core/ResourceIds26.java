/*
 * Holds a single constant integer, set in a static initializer.
 */
package app.core;

public final class ResourceIds26 {

    public static final int themeResId;

    static {
        themeResId = 2131755161;
    }
}
