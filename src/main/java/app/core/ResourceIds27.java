/*
 * Holds four int constants, which the compiler inlines into any code that uses them.
 */
package app.core;

public final class ResourceIds27 {
    public static final int FIRST_ID = 2131820941;
    public static final int SECOND_ID = 2131820548;
    public static final int THIRD_ID = 2131820929;
    public static final int FOURTH_ID = 2131820942;
}
