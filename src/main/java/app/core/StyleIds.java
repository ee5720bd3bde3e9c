/*
 * Holds five style resource identifiers as compile-time constants; their declaration order is not
 * their numeric order.
 */
package app.core;

/** Resource identifiers. */
public final class StyleIds {
    public static final int STYLE_ID_1 = 2130903042;
    public static final int STYLE_ID_2 = 2130903040;
    public static final int STYLE_ID_3 = 2130903041;
    public static final int STYLE_ID_4 = 2130903043;
    public static final int STYLE_ID_5 = 2130903044;
}
