/*
 * Holds constant int arrays and int constants for use elsewhere, with no methods or other state.
 * Each non-empty array lists its elements in ascending order. Each INDEX_n and OTHER_INDEX_n
 * constant simply holds the number n.
 */
package app.core;

public final class AttrIds2 {

    /**
     * The name of each ATTRS_ENDING_ array repeats that array's final element, so this one has two
     * entries and ends in 2130969147.
     */
    public static final int[] ATTRS_ENDING_2130969147 = {2130968916, 2130969147};
    public static final int[] ATTRS_ENDING_2130969259 = {2130968619, 2130968748, 2130968749, 2130969040, 2130969082, 2130969083, 2130969259};
    public static final int[] ATTRS_ENDING_2130968917 = {16843173, 16843551, 16844359, 2130968624, 2130968917};
    public static final int[] ATTRS_ENDING_2130968858 = {2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858};
    public static final int[] ATTRS_ENDING_2130968986 = {16842931, 2130968923, 2130968924, 2130968925, 2130968972, 2130968985, 2130968986};
    /**
     * EMPTY_ATTRS, NO_ATTRS and BLANK_ATTRS are three separate zero-length arrays with equal
     * contents.
     */
    public static final int[] EMPTY_ATTRS = {};
    public static final int INDEX_10 = 10;
    public static final int[] NO_ATTRS = {};
    public static final int INDEX_2 = 2;
    public static final int[] BLANK_ATTRS = {};
    public static final int INDEX_1 = 1;
    public static final int INDEX_7 = 7;
    public static final int INDEX_11 = 11;
    /**
     * OTHER_INDEX_2 holds the same value as INDEX_2, and likewise for the other OTHER_INDEX_
     * constants below.
     */
    public static final int OTHER_INDEX_2 = 2;
    public static final int[] ATTRS_ENDING_16844052 = {16843173, 16844052};
    public static final int INDEX_0 = 0;
    public static final int INDEX_9 = 9;
    public static final int INDEX_4 = 4;
    public static final int INDEX_6 = 6;
    public static final int INDEX_5 = 5;
    public static final int INDEX_13 = 13;
    public static final int INDEX_12 = 12;
    public static final int INDEX_8 = 8;
    public static final int INDEX_3 = 3;
    public static final int OTHER_INDEX_5 = 5;
    public static final int OTHER_INDEX_3 = 3;
    public static final int OTHER_INDEX_6 = 6;
    public static final int OTHER_INDEX_4 = 4;

}
