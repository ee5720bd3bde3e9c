/*
 * Fixed integer ids for dimension resources (margins, paddings and text sizes), so callers can
 * refer to them by name instead of raw numbers.
 */
package app.core;

/**
 * Dimension resource ids.
 */
public final class DimenIds4 {
    public static final int marginSmall      = 0x7f070073;
    public static final int marginMedium     = 0x7f07006e;
    public static final int marginLarge      = 0x7f070072;
    public static final int paddingSmall     = 0x7f070089;
    public static final int paddingMedium    = 0x7f07008b;
    public static final int paddingLarge     = 0x7f070078;
    public static final int textSizeSmall    = 0x7f070085;
    public static final int textSizeLarge    = 0x7f070086;
}
