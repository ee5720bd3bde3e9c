/*
 * Holds one layout resource id as a constant assigned in the static initializer.
 */
package app.core;

public final class LayoutIds3 {
    public static final int LI_SELECTABLE_CARD_LAYOUT;

    static {
        LI_SELECTABLE_CARD_LAYOUT = 2130968768;
    }
}
