/*
 * Holds one integer resource identifier, assigned once in a static initializer.
 */
package app.core;

/** Resource identifier. */
public final class DimenIds3 {
    public static final int DIMEN_ID;

    static {
        DIMEN_ID = 2130968692;
    }
}
