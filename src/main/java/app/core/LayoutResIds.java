/*
 * Exposes a single public int constant, resId, which callers can inline.
 */
package app.core;

public final class LayoutResIds {

    public static final int resId = 2131689472;
}
