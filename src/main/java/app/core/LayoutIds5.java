/*
 * Holds the integer resource id used for the preference category layout.
 */
package app.core;

public final class LayoutIds5 {
    public static final int preferenceCategoryLayout = 2131492946;
}
