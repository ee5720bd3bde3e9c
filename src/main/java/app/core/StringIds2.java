/*
 * Holds one integer resource identifier, set in a static initializer.
 */
package app.core;

/** Resource identifier. */
public final class StringIds2 {
    public static final int STRING_ID;

    static {
        STRING_ID = 2131296606;
    }
}
