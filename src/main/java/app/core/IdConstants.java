/*
 * Holds a single Android resource id as a compile-time constant.
 */
package app.core;

public final class IdConstants {
    public static final int resourceId = 2131296607;
}
