/*
 * Holds only int constants and int arrays of resource attribute ids, with no methods and no
 * changing state; callers pick an array to read styled attributes with and an index constant to
 * pick one value from the result. Many index constants share a value, such as INDEX_3_FIRST
 * through INDEX_3_NINTH all equal to 3, so the suffix only tells apart otherwise identical names.
 * Every non-empty array lists its ids in ascending order, and several arrays repeat the same
 * contents.
 */
package app.core;

/**
 * Attribute index constants and attribute id arrays used when reading styled attributes.
 */
public final class ResourceIds15 {

    /**
     * Index constants are static final ints set from literals, so the compiler inlines them into
     * callers; a changed value here takes effect in a caller only after that caller is recompiled.
     */
    public static final int INDEX_6_FIRST = 6;

    public static final int INDEX_2_FIRST = 2;

    public static final int INDEX_18 = 18;

    public static final int INDEX_1_FIRST = 1;

    public static final int INDEX_9_FIRST = 9;

    public static final int INDEX_3_FIRST = 3;

    public static final int INDEX_24 = 24;

    public static final int INDEX_1_SECOND = 1;

    public static final int INDEX_9_SECOND = 9;

    public static final int INDEX_6_SECOND = 6;

    public static final int INDEX_3_SECOND = 3;

    public static final int INDEX_30 = 30;

    public static final int INDEX_3_THIRD = 3;

    public static final int INDEX_23 = 23;

    public static final int INDEX_7_FIRST = 7;

    public static final int INDEX_2_SECOND = 2;

    public static final int INDEX_15 = 15;

    public static final int INDEX_4_FIRST = 4;

    public static final int INDEX_35 = 35;

    public static final int INDEX_6_THIRD = 6;

    public static final int INDEX_4_SECOND = 4;

    /**
     * Index values run from 0 to 35, yet the longest arrays in this class hold seven ids, so only
     * values 0 to 6 address a position inside any of them.
     */
    public static final int INDEX_0_FIRST = 0;

    public static final int INDEX_2_THIRD = 2;

    public static final int INDEX_19 = 19;

    public static final int INDEX_5_FIRST = 5;

    public static final int INDEX_0_SECOND = 0;

    public static final int INDEX_1_THIRD = 1;

    public static final int INDEX_9_THIRD = 9;

    public static final int INDEX_3_FOURTH = 3;

    public static final int INDEX_26 = 26;

    public static final int INDEX_4_THIRD = 4;

    public static final int INDEX_34 = 34;

    public static final int INDEX_3_FIFTH = 3;

    public static final int INDEX_25 = 25;

    public static final int INDEX_3_SIXTH = 3;

    public static final int INDEX_31 = 31;

    public static final int INDEX_2_FOURTH = 2;

    public static final int INDEX_22 = 22;

    public static final int INDEX_7_SECOND = 7;

    public static final int INDEX_3_SEVENTH = 3;

    public static final int INDEX_27 = 27;

    public static final int INDEX_8_FIRST = 8;

    public static final int INDEX_4_FOURTH = 4;

    public static final int INDEX_0_THIRD = 0;

    public static final int INDEX_8_SECOND = 8;

    public static final int INDEX_3_EIGHTH = 3;

    public static final int INDEX_28 = 28;

    public static final int INDEX_4_FIFTH = 4;

    public static final int INDEX_32 = 32;

    public static final int INDEX_5_SECOND = 5;

    public static final int INDEX_0_FOURTH = 0;

    public static final int INDEX_2_FIFTH = 2;

    public static final int INDEX_17 = 17;

    public static final int INDEX_4_SIXTH = 4;

    public static final int INDEX_0_FIFTH = 0;

    public static final int INDEX_1_FOURTH = 1;

    public static final int INDEX_11_FIRST = 11;

    public static final int INDEX_6_FOURTH = 6;

    public static final int INDEX_3_NINTH = 3;

    public static final int INDEX_29 = 29;

    public static final int INDEX_2_SIXTH = 2;

    public static final int INDEX_13 = 13;

    public static final int INDEX_7_THIRD = 7;

    public static final int INDEX_1_FIFTH = 1;

    public static final int INDEX_11_SECOND = 11;

    public static final int INDEX_2_SEVENTH = 2;

    public static final int INDEX_21 = 21;

    public static final int INDEX_2_EIGHTH = 2;

    public static final int INDEX_20 = 20;

    public static final int INDEX_4_SEVENTH = 4;

    public static final int INDEX_33 = 33;

    public static final int INDEX_2_NINTH = 2;

    public static final int INDEX_16 = 16;

    public static final int INDEX_5_THIRD = 5;

    public static final int INDEX_0_SIXTH = 0;

    public static final int INDEX_1_SIXTH = 1;

    public static final int INDEX_9_FOURTH = 9;

    public static final int INDEX_5_FOURTH = 5;

    public static final int INDEX_1_SEVENTH = 1;

    public static final int INDEX_12 = 12;

    public static final int INDEX_1_EIGHTH = 1;

    public static final int INDEX_10_FIRST = 10;

    public static final int INDEX_5_FIFTH = 5;

    public static final int INDEX_0_SEVENTH = 0;

    public static final int INDEX_2_TENTH = 2;

    public static final int INDEX_14 = 14;

    public static final int INDEX_7_FOURTH = 7;

    public static final int INDEX_1_NINTH = 1;

    public static final int INDEX_10_SECOND = 10;

    public static final int INDEX_8_THIRD = 8;

    public static final int INDEX_5_SIXTH = 5;

    public static final int INDEX_0_EIGHTH = 0;

    public static final int INDEX_8_FOURTH = 8;

    /**
     * Value 6 is the final position of each seven-element array, for example 16843667 in
     * SEVEN_ATTRS_FIRST.
     */
    public static final int INDEX_6_FIFTH = 6;

    /**
     * An empty array requests no attributes, so a read with it yields no values; each empty array
     * is its own object, so comparing two of them by reference gives false although their contents
     * match.
     */
    public static final int[] EMPTY_ATTRS_FIRST = {};

    /**
     * Arrays are shared final references whose elements can still be written; every reader sees
     * the same instance, so callers must not modify them in place.
     */
    public static final int[] SINGLE_ATTR_FIRST = {16842931};

    public static final int[] SINGLE_ATTR_SECOND = {16843071};

    public static final int[] EMPTY_ATTRS_SECOND = {};

    /**
     * Ids stay in ascending order, for example 2130968634 before 2130968635; inserting an id moves
     * every later element up one position, so any index constant paired with the array must change
     * with it.
     */
    public static final int[] SIX_ATTRS_FIRST = {2130968634, 2130968635, 2130968730, 2130968867, 2130969158, 2130969245};

    public static final int[] TWO_ATTRS_FIRST = {2130968826, 2130968894};

    public static final int[] EMPTY_ATTRS_THIRD = {};

    public static final int[] SIX_ATTRS_SECOND = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] TWO_ATTRS_SECOND = {16842960, 16843161};

    public static final int[] FOUR_ATTRS_FIRST = {16843161, 16843849, 16843850, 16843851};

    public static final int[] FOUR_ATTRS_SECOND = {16843033, 2130969140, 2130969233, 2130969234};

    public static final int[] FOUR_ATTRS_THIRD = {16843074, 2130969230, 2130969231, 2130969232};

    /**
     * Seven ids give valid positions 0 to 6; here position 0 holds 16842804 and position 6 holds
     * 16843667.
     */
    public static final int[] SEVEN_ATTRS_FIRST = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    public static final int[] EMPTY_ATTRS_FOURTH = {};

    public static final int[] EMPTY_ATTRS_FIFTH = {};

    public static final int[] TWO_ATTRS_THIRD = {16843534, 2130969095};

    public static final int[] SINGLE_ATTR_THIRD = {2130968623};

    public static final int[] SIX_ATTRS_THIRD = {16843247, 16843248, 16843249, 2130968786, 2130969161, 2130969162};

    public static final int[] FIVE_ATTRS_FIRST = {16843173, 16843551, 16844359, 2130968624, 2130968917};

    public static final int[] FOUR_ATTRS_FOURTH = {16843015, 2130968677, 2130968684, 2130968685};

    public static final int[] TWO_ATTRS_FOURTH = {2130968916, 2130969147};

    /**
     * Starts with the same id as SINGLE_ATTR_FIRST, 16842931, followed by six larger ids.
     */
    public static final int[] SEVEN_ATTRS_SECOND = {16842931, 2130968923, 2130968924, 2130968925, 2130968972, 2130968985, 2130968986};

    public static final int[] EMPTY_ATTRS_SIXTH = {};

    public static final int[] EMPTY_ATTRS_SEVENTH = {};

    public static final int[] SINGLE_ATTR_FOURTH = {2130969260};

    public static final int[] SEVEN_ATTRS_THIRD = {2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858};

    public static final int[] EMPTY_ATTRS_EIGHTH = {};

    /**
     * TWO_ATTRS_FIFTH below is this array without its middle id 16842960, so position 1 holds
     * 16842960 here but 16842961 there.
     */
    public static final int[] THREE_ATTRS_FIRST = {16842755, 16842960, 16842961};

    public static final int[] TWO_ATTRS_FIFTH = {16842755, 16842961};

    public static final int[] EMPTY_ATTRS_NINTH = {};

    public static final int[] TWO_ATTRS_SIXTH = {16843173, 16844052};

    public static final int[] EMPTY_ATTRS_TENTH = {};

    public static final int[] FOUR_ATTRS_FIFTH = {
            16842931, 16842996, 16842997, 16843137};

    public static final int[] TWO_ATTRS_SEVENTH = {16843436, 16843437};

    /**
     * The first four ids match FOUR_ATTRS_SIXTH, and the last, 2130969260, is the sole id of
     * SINGLE_ATTR_FOURTH; positions 0 to 3 therefore read the same ids in both arrays.
     */
    public static final int[] FIVE_ATTRS_SECOND = {16842930, 16843256, 2130968822,
            2130968823, 2130969260};

    public static final int[] SIX_ATTRS_FOURTH = {16842766, 16842960, 16843156, 16843230,
            16843231, 16843232};

    public static final int[] EMPTY_ATTRS_ELEVENTH = {};

    public static final int[] EMPTY_ATTRS_TWELFTH = {};

    public static final int[] FOUR_ATTRS_SIXTH = {16842930, 16843256, 2130968822,
            2130968823};

    /**
     * The id 16843126 appears here and in FIVE_ATTRS_THIRD, so one attribute can sit at different
     * positions in different arrays: 0 here, 1 there.
     */
    public static final int[] THREE_ATTRS_SECOND = {16843126, 16843465, 2130969041};

    public static final int[] SINGLE_ATTR_FIFTH = {2130969142};

    public static final int[] EMPTY_ATTRS_THIRTEENTH = {};

    /**
     * FOUR_ATTRS_EIGHTH holds the same four ids in the same order but is a separate array object.
     */
    public static final int[] FOUR_ATTRS_SEVENTH = {
            16842994, 16843049, 16843050, 2130968621};

    public static final int[] FOUR_ATTRS_EIGHTH = {16842994, 16843049, 16843050, 2130968621};

    public static final int[] THREE_ATTRS_THIRD = {16843239, 2130968895, 2130969039};

    public static final int[] FOUR_ATTRS_NINTH = {16843039, 16843040, 2130969023,
            2130969026};

    public static final int[] EMPTY_ATTRS_FOURTEENTH = {};

    public static final int[] TWO_ATTRS_EIGHTH = {2130969042, 2130969045};

    public static final int[] EMPTY_ATTRS_FIFTEENTH = {};

    public static final int[] EMPTY_ATTRS_SIXTEENTH = {};

    public static final int[] SEVEN_ATTRS_FOURTH = {16842994, 16843062, 2130968612,
            2130969029, 2130969091, 2130969106, 2130969257};

    public static final int[] FIVE_ATTRS_THIRD = {16842930, 16843126, 16843131, 16843362, 2130969056};

    /**
     * Same contents as SIX_ATTRS_SECOND yet a separate object, so writing into one leaves the
     * other unchanged.
     */
    public static final int[] SIX_ATTRS_FIFTH = {16843036, 16843156, 16843157, 16843158,
            16843532, 16843533};

    /**
     * Its single id 16843161 also appears at position 1 of TWO_ATTRS_SECOND and position 0 of
     * FOUR_ATTRS_FIRST.
     */
    public static final int[] SINGLE_ATTR_SIXTH = {16843161};

    public static final int[] EMPTY_ATTRS_SEVENTEENTH = {};

    public static final int[] EMPTY_ATTRS_EIGHTEENTH = {};

    public static final int[] EMPTY_ATTRS_NINETEENTH = {};

    public static final int[] EMPTY_ATTRS_TWENTIETH = {};

    public static final int[] EMPTY_ATTRS_TWENTY_FIRST = {};

    /**
     * Begins with 16842752, the smallest id in the class, before four larger ones.
     */
    public static final int[] FIVE_ATTRS_FOURTH = {16842752, 16842970, 2130969043,
            2130969044, 2130969225};

    public static final int[] THREE_ATTRS_FOURTH = {16842964, 2130968637, 2130968638};

    /**
     * Position 0 holds 16842960, which sits at position 1 of THREE_ATTRS_FIRST, so the same id is
     * read through different indexes depending on the array.
     */
    public static final int[] THREE_ATTRS_FIFTH = {16842960, 16842994, 16842995};
}
