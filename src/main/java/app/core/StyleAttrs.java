/*
 * Holds arrays of attribute ids for styled attribute lookups, plus int constants giving positions
 * within those arrays. Reordering an array would change which attribute each position reads, so
 * the arrays and the constants must stay in step.
 */
package app.core;

public final class StyleAttrs {
    public static final int[] cardAttrs = new int[]{16843173, 16843551, 16844359, 2130968624, 2130968917};
    public static final int colorStyle = 0;
    public static final int defaultStyle = 6;
    public static final int[] dialogAttrs = new int[]{2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858};
    public static final int disabledStyle = 0;
    public static final int[] emptyAttrs = new int[0];
    public static final int[] extraAttrs = new int[0];
    public static final int iconStyle = 1;
    public static final int[] iconAttrs = new int[]{2130968916, 2130969147};
    public static final int[] listAttrs = new int[]{16843173, 16844052};
    public static final int marginStyle = 5;
    public static final int paddingStyle = 4;
    public static final int[] preferenceAttrs = new int[]{16842931, 2130968923, 2130968924, 2130968925, 2130968972, 2130968985, 2130968986};
    public static final int spacingStyle = 3;
    public static final int summaryStyle = 1;
    public static final int titleStyle = 2;
}
