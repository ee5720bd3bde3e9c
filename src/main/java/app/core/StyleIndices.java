/*
 * Lists thirteen attribute ids and names each position in the list; every INDEX_n constant equals
 * n, from 0 through 12, and selects the matching slot of ATTRIBUTE_IDS.
 */
package app.core;

public final class StyleIndices {
    public static final int INDEX_3 = 3;
    public static final int INDEX_1 = 1;
    public static final int INDEX_12 = 12;
    public static final int INDEX_2 = 2;
    public static final int INDEX_7 = 7;
    public static final int INDEX_10 = 10;
    public static final int INDEX_8 = 8;
    public static final int INDEX_0 = 0;
    public static final int INDEX_4 = 4;
    public static final int INDEX_9 = 9;
    public static final int INDEX_5 = 5;
    public static final int INDEX_11 = 11;
    public static final int INDEX_6 = 6;

    /**
     * The INDEX constants depend on this order, so inserting, removing or reordering entries
     * changes what each index selects.
     */
    public static final int[] ATTRIBUTE_IDS = {

            16843071,
            16843072,
            2130968686,
            2130968687,
            2130968688,
            2130968689,
            2130968690,
            2130968691,
            2130968761,
            2130968762,
            2130968763,
            2130968764,
            2130968765,
    };
}
