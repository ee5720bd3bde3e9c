/*
 * Holds three compile-time int constants, inlined wherever they are used.
 */
package app.core;

public final class ResourceIds21 {
    public static final int resIdFirst = 2131296499;
    public static final int resIdSecond = 2131296337;
    public static final int resIdThird = 2131296442;
}
