package app.core;

/**
 * Holds attribute arrays for styled-attribute lookups together with small index constants. In
 * ATTRS_FULL, name, id and tag sit at 0, 1 and 2. In ATTRS_SHORT, name and tag sit at 0 and 1.
 */
public final class StyleableAttrs2 {
    public static final int VALUE_TWO = 2;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_ONE_ALT = 1;

    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ZERO_ALT = 0;

    public static final int[] ATTRS_FULL = new int[]{android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] ATTRS_SHORT = new int[]{android.R.attr.name, android.R.attr.tag};
}
