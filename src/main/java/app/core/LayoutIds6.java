/*
 * Holds three layout resource ids as compile-time int constants.
 */
package app.core;

public final class LayoutIds6 {
    public static final int LAYOUT_MAIN = 2131492916;
    public static final int LAYOUT_ITEM = 2131492908;
    public static final int LAYOUT_ROW = 2131492909;
}
