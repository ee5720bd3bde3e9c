/*
 * Holds sixty-five int arrays and sixty-four int constants, and no methods. Each array lists its
 * values in ascending order. Several mix values just under seventeen million with values above two
 * billion, and the smaller ones always come first. The arrays are filled once by the static block
 * when the class initializes. The INT_ constants, valued from 0 to 24, are compile-time constants,
 * so javac copies them into every class that reads them.
 */
package app.core;

public final class StyleableIds3 {
    /**
     * Each array field is final only as a reference. Any code holding it can still overwrite
     * elements, and every reader shares the same array object.
     */
    public static final int[] ARRAY_01;
    public static final int[] ARRAY_02;
    public static final int[] ARRAY_03;
    public static final int[] ARRAY_04;
    public static final int[] ARRAY_05;
    public static final int[] ARRAY_06;
    public static final int[] ARRAY_07;
    public static final int[] ARRAY_08;
    public static final int[] ARRAY_09;
    public static final int[] ARRAY_10;
    public static final int[] ARRAY_11;
    public static final int[] ARRAY_12;
    public static final int[] ARRAY_13;
    public static final int[] ARRAY_14;
    public static final int[] ARRAY_15;
    public static final int[] ARRAY_16;
    public static final int[] ARRAY_17;
    public static final int[] ARRAY_18;
    public static final int[] ARRAY_19;
    public static final int[] ARRAY_20;
    public static final int[] ARRAY_21;
    public static final int[] ARRAY_22;
    public static final int[] ARRAY_23;
    public static final int[] ARRAY_24;
    public static final int[] ARRAY_25;
    public static final int[] ARRAY_26;
    public static final int[] ARRAY_27;
    public static final int[] ARRAY_28;
    public static final int[] ARRAY_29;
    public static final int[] ARRAY_30;
    public static final int[] ARRAY_31;
    public static final int[] ARRAY_32;
    public static final int[] ARRAY_33;
    public static final int[] ARRAY_34;
    public static final int[] ARRAY_35;
    public static final int[] ARRAY_36;
    public static final int[] ARRAY_37;
    public static final int[] ARRAY_38;
    public static final int[] ARRAY_39;
    public static final int[] ARRAY_40;
    public static final int[] ARRAY_41;
    public static final int[] ARRAY_42;
    public static final int[] ARRAY_43;
    public static final int[] ARRAY_44;
    public static final int[] ARRAY_45;
    public static final int[] ARRAY_46;
    public static final int[] ARRAY_47;
    public static final int[] ARRAY_48;
    public static final int[] ARRAY_49;
    public static final int[] ARRAY_50;
    public static final int[] ARRAY_51;
    public static final int[] ARRAY_52;
    public static final int[] ARRAY_53;
    public static final int[] ARRAY_54;
    public static final int[] ARRAY_55;
    public static final int[] ARRAY_56;
    public static final int[] ARRAY_57;
    public static final int[] ARRAY_58;
    public static final int[] ARRAY_59;
    public static final int[] ARRAY_60;
    public static final int[] ARRAY_61;
    public static final int[] ARRAY_62;
    public static final int[] ARRAY_63;
    public static final int[] ARRAY_64;
    public static final int[] ARRAY_65;
    /**
     * Values repeat across these constants (0 occurs many times), so a value alone does not
     * identify a constant. Editing one changes only the classes compiled afterwards; classes built
     * earlier keep the old inlined number.
     */
    public static final int INT_01_1 = 14;
    public static final int INT_02_1 = 2;
    public static final int INT_03_1 = 1;
    public static final int INT_04_1 = 0;
    public static final int INT_05_1 = 4;
    public static final int INT_06_1 = 1;
    public static final int INT_07_1 = 0;
    public static final int INT_08_1 = 15;
    public static final int INT_09_1 = 6;
    public static final int INT_10_1 = 4;
    public static final int INT_11_1 = 19;
    public static final int INT_12_1 = 2;
    public static final int INT_13_1 = 9;
    public static final int INT_14_1 = 16;
    public static final int INT_15_1 = 10;
    public static final int INT_16_1 = 3;
    public static final int INT_17_1 = 12;
    public static final int INT_18_1 = 1;
    public static final int INT_19_1 = 0;
    public static final int INT_20_1 = 5;
    public static final int INT_21_1 = 8;
    public static final int INT_22_1 = 4;
    public static final int INT_23_1 = 7;
    public static final int INT_24_1 = 3;
    public static final int INT_25_1 = 20;
    public static final int INT_26_1 = 5;
    public static final int INT_27_1 = 22;
    public static final int INT_28_1 = 10;
    public static final int INT_29_1 = 21;
    public static final int INT_30_1 = 5;
    public static final int INT_31_1 = 7;
    public static final int INT_32_1 = 11;
    public static final int INT_33_1 = 2;
    public static final int INT_34_1 = 9;
    public static final int INT_35_1 = 1;
    public static final int INT_36_1 = 0;
    public static final int INT_37_1 = 14;
    public static final int INT_38_1 = 6;
    public static final int INT_39_1 = 2;
    public static final int INT_40_1 = 0;
    public static final int INT_41_1 = 18;
    public static final int INT_42_1 = 1;
    public static final int INT_43_1 = 0;
    public static final int INT_44_1 = 3;
    public static final int INT_45_1 = 3;
    public static final int INT_46_1 = 8;
    public static final int INT_47_1 = 2;
    public static final int INT_48_1 = 13;
    public static final int INT_49_1 = 1;
    public static final int INT_50_1 = 0;
    public static final int INT_51_1 = 13;
    public static final int INT_52_1 = 2;
    public static final int INT_53_1 = 0;
    public static final int INT_54_1 = 1;
    public static final int INT_55_1 = 0;
    public static final int INT_56_1 = 12;
    public static final int INT_57_1 = 2;
    public static final int INT_58_1 = 17;
    public static final int INT_59_1 = 1;
    public static final int INT_60_1 = 0;
    public static final int INT_61_1 = 23;
    public static final int INT_62_1 = 11;
    public static final int INT_63_1 = 24;
    public static final int INT_64_1 = 15;

    static {
        // Twenty-nine values. 2130968815 also occurs in ARRAY_07, ARRAY_16, ARRAY_30, ARRAY_45 and
        // ARRAY_54, so the arrays share entries rather than splitting one set between them.
        ARRAY_01 = new int[] { 2130968634, 2130968635, 2130968636, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759,
                2130968760, 2130968774, 2130968787, 2130968788, 2130968815, 2130968867, 2130968872, 2130968877,
                2130968878, 2130968880, 2130968893, 2130968907, 2130969017, 2130969033, 2130969056, 2130969070,
                2130969071, 2130969155, 2130969158, 2130969235, 2130969245 };
        // Its single value is also the first entry of ARRAY_27 and of ARRAY_37.
        ARRAY_02 = new int[] { 16842931 };
        // Its single value is also the first entry of ARRAY_19.
        ARRAY_03 = new int[] { 16843071 };
        // Five of these six values also occur in ARRAY_01; only 2130968730 does not.
        ARRAY_04 = new int[] { 2130968634, 2130968635, 2130968730, 2130968867, 2130969158, 2130969245 };
        // Two values, both above two billion.
        ARRAY_05 = new int[] { 2130968826, 2130968894 };
        // Eight values. The first, 16842994, also occurs in ARRAY_57 and ARRAY_65.
        ARRAY_06 = new int[] { 16842994, 2130968679, 2130968680, 2130969006, 2130969007, 2130969030, 2130969108, 2130969109 };
        // Six values: three under seventeen million, then three above two billion.
        ARRAY_07 = new int[] { 16842964, 16843919, 16844096, 2130968815, 2130968827, 2130968999 };
        ARRAY_08 = new int[] { 2130969143, 2130969144, 2130969145, 2130969146 };
        ARRAY_09 = new int[] { 2130968996, 2130968997 };
        ARRAY_10 = new int[] { 16843033, 2130969140, 2130969233, 2130969234 };
        ARRAY_11 = new int[] { 16843074, 2130969230, 2130969231, 2130969232 };
        // Seven values, all under seventeen million.
        ARRAY_12 = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
        // Twenty-two values. 2130968851, 2130968860, 2130969197 and 2130969223 here are also the
        // last four entries of ARRAY_59.
        ARRAY_13 = new int[] { 16842804, 2130968629, 2130968630, 2130968631, 2130968632, 2130968633, 2130968795, 2130968796,
                2130968797, 2130968798, 2130968800, 2130968801, 2130968802, 2130968803, 2130968816, 2130968846,
                2130968851, 2130968860, 2130968919, 2130969000, 2130969197, 2130969223 };
        // The longest array, with 127 values: two under seventeen million followed by 125 above
        // two billion. Long runs of consecutive numbers appear, such as 2130968576 through
        // 2130968588.
        ARRAY_14 = new int[] { 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
                2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590,
                2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                2130968607, 2130968608, 2130968611, 2130968613, 2130968614, 2130968615, 2130968616, 2130968628,
                2130968658, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968682, 2130968683,
                2130968698, 2130968703, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741,
                2130968742, 2130968743, 2130968744, 2130968747, 2130968767, 2130968778, 2130968783, 2130968784,
                2130968792, 2130968794, 2130968805, 2130968806, 2130968808, 2130968809, 2130968811, 2130968877,
                2130968892, 2130969002, 2130969003, 2130969004, 2130969005, 2130969008, 2130969009, 2130969010,
                2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969046, 2130969047,
                2130969048, 2130969055, 2130969057, 2130969075, 2130969076, 2130969077, 2130969078, 2130969090,
                2130969093, 2130969095, 2130969096, 2130969117, 2130969118, 2130969167, 2130969208, 2130969209,
                2130969210, 2130969211, 2130969213, 2130969214, 2130969215, 2130969216, 2130969219, 2130969220,
                2130969247, 2130969248, 2130969249, 2130969250, 2130969261, 2130969264, 2130969265, 2130969266,
                2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273 };
        // Six values. The first, 2130968637, also occurs in ARRAY_30, ARRAY_39 and ARRAY_64.
        ARRAY_15 = new int[] { 2130968637, 2130968835, 2130968836, 2130968837, 2130968838, 2130968873 };
        ARRAY_16 = new int[] { 2130968815, 2130968899, 2130968902, 2130968904, 2130968905, 2130968910, 2130968911, 2130968912,
                2130968918, 2130969028 };
        // Four values, all above two billion.
        ARRAY_17 = new int[] { 2130968652, 2130968653, 2130968655, 2130968656 };
        // A single value.
        ARRAY_18 = new int[] { 2130968623 };
        ARRAY_19 = new int[] { 16843071, 16843072, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968691,
                2130968761, 2130968762, 2130968763, 2130968764, 2130968765 };
        // Thirty-four values: five under seventeen million, then twenty-nine above two billion.
        ARRAY_20 = new int[] { 16842804, 16842923, 16843039, 16843087, 16843237, 2130968700, 2130968701, 2130968702, 2130968704,
                2130968705, 2130968706, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713,
                2130968718, 2130968719, 2130968720, 2130968723, 2130968724, 2130968725, 2130968726, 2130968727,
                2130968728, 2130968729, 2130968871, 2130968881, 2130968886, 2130969081, 2130969105, 2130969221,
                2130969224 };
        // Six values.
        ARRAY_21 = new int[] { 2130968699, 2130968714, 2130968715, 2130968716, 2130969110, 2130969112 };
        ARRAY_22 = new int[] { 2130968733, 2130968734, 2130968766, 2130968828, 2130968829, 2130968830, 2130968831, 2130968832,
                2130968833, 2130968834, 2130969085, 2130969087, 2130969148, 2130969235, 2130969236, 2130969246 };
        // Two consecutive values.
        ARRAY_23 = new int[] { 2130968926, 2130968927 };
        ARRAY_24 = new int[] { 16843173, 16843551, 16844359, 2130968624, 2130968917 };
        ARRAY_25 = new int[] { 16843015, 2130968677, 2130968684, 2130968685 };
        ARRAY_26 = new int[] { 2130968916, 2130969147 };
        ARRAY_27 = new int[] { 16842931, 2130968923, 2130968924, 2130968925, 2130968972, 2130968985, 2130968986 };
        // Identical to the first two entries of ARRAY_41.
        ARRAY_28 = new int[] { 2130968661, 2130968662 };
        ARRAY_29 = new int[] { 2130968626, 2130968627, 2130968648, 2130968735, 2130968799, 2130968864, 2130969116, 2130969226 };
        ARRAY_30 = new int[] { 2130968637, 2130968638, 2130968657, 2130968815, 2130968839, 2130968840, 2130968871, 2130968879,
                2130969024, 2130969069, 2130969081, 2130969105, 2130969258 };
        // A single value.
        ARRAY_31 = new int[] { 2130968651 };
        ARRAY_32 = new int[] { 2130968908, 2130969001 };
        ARRAY_33 = new int[] { 2130968852, 2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858 };
        ARRAY_34 = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968850, 2130968859, 2130968860, 2130968861,
                2130969255 };
        // Three values; the last, 2130968862, is above two billion.
        ARRAY_35 = new int[] { 16843017, 16843264, 2130968862 };
        ARRAY_36 = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968788, 2130968793, 2130969027, 2130969104 };
        ARRAY_37 = new int[] { 16842931, 16842996, 16842997, 16843137 };
        ARRAY_38 = new int[] { 16843436, 16843437 };
        ARRAY_39 = new int[] { 16843191, 16843192, 16843193, 16843194, 2130968637, 2130968638, 2130968769, 2130968880,
                2130968882, 2130968883, 2130968884, 2130968887, 2130968888, 2130969081, 2130969149, 2130969150 };
        // Identical to the last two entries of ARRAY_39.
        ARRAY_40 = new int[] { 2130969149, 2130969150 };
        ARRAY_41 = new int[] { 2130968661, 2130968662, 2130968707, 2130968717, 2130968721, 2130968736, 2130968737, 2130968743,
                2130968744, 2130968746, 2130968811, 2130968849, 2130969019, 2130969020, 2130969034, 2130969086,
                2130969113, 2130969193, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
                2130969204, 2130969205, 2130969206, 2130969207, 2130969212, 2130969217, 2130969218, 2130969222 };
        ARRAY_42 = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
        // Twenty-three values. Five of ARRAY_42's six values occur here; 16843232 does not.
        ARRAY_43 = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968610, 2130968625, 2130968754,
                2130968887, 2130968888, 2130969037, 2130969100, 2130969251 };
        ARRAY_44 = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969068, 2130969153 };
        ARRAY_45 = new int[] { 16842964, 16842973, 16843039, 2130968815, 2130968866, 2130968899, 2130968901, 2130968903,
                2130968905, 2130968909, 2130968912, 2130969028 };
        ARRAY_46 = new int[] { 16843126, 16843465, 2130969041 };
        // A single value.
        ARRAY_47 = new int[] { 2130969142 };
        ARRAY_48 = new int[] { 2130969042, 2130969045 };
        ARRAY_49 = new int[] { 16842948, 16842987, 16842993, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845,
                2130968921, 2130969080, 2130969115, 2130969141 };
        // A single value.
        ARRAY_50 = new int[] { 2130968896 };
        // A single value.
        ARRAY_51 = new int[] { 2130968654 };
        ARRAY_52 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968723, 2130968750, 2130968775, 2130968865,
                2130968889, 2130968920, 2130969072, 2130969073, 2130969088, 2130969089, 2130969154, 2130969159,
                2130969262 };
        // Two consecutive values; 2130969113 also occurs in ARRAY_41.
        ARRAY_53 = new int[] { 2130969113, 2130969114 };
        ARRAY_54 = new int[] { 16843039, 2130968815, 2130969021 };
        ARRAY_55 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969056 };
        ARRAY_56 = new int[] { 16843044, 16843045, 16843074, 2130969107, 2130969139, 2130969163, 2130969164, 2130969168,
                2130969227, 2130969228, 2130969229, 2130969252, 2130969253, 2130969254 };
        // Three values, all under seventeen million.
        ARRAY_57 = new int[] { 16842754, 16842994, 16843087 };
        // Twenty-five values, running from 2130969171 to 2130969196 with only 2130969193 skipped;
        // that value occurs in ARRAY_41.
        ARRAY_58 = new int[] { 2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178,
                2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
                2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969194, 2130969195,
                2130969196 };
        ARRAY_59 = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130968851, 2130968860, 2130969197, 2130969223 };
        // Twenty-eight values: two under seventeen million, then twenty-six above two billion.
        ARRAY_60 = new int[] { 16842906, 16843088, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968668,
                2130968669, 2130968670, 2130968671, 2130968770, 2130968771, 2130968772, 2130968773, 2130968824,
                2130968825, 2130968868, 2130968869, 2130968870, 2130968874, 2130968875, 2130968876, 2130969049,
                2130969050, 2130969051, 2130969052, 2130969053 };
        ARRAY_61 = new int[] { 16842804, 2130968820, 2130968821 };
        ARRAY_62 = new int[] { 16842927, 16843072, 2130968678, 2130968731, 2130968732, 2130968755, 2130968756, 2130968757,
                2130968758, 2130968759, 2130968760, 2130969017, 2130969018, 2130969022, 2130969028, 2130969031,
                2130969032, 2130969056, 2130969155, 2130969156, 2130969157, 2130969235, 2130969237, 2130969238,
                2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244 };
        // Five values: two under seventeen million, then three above two billion.
        ARRAY_63 = new int[] { 16842752, 16842970, 2130969043, 2130969044, 2130969225 };
        // Three values. The last two match the first two entries of ARRAY_30.
        ARRAY_64 = new int[] { 16842964, 2130968637, 2130968638 };
        // Three values, all under seventeen million; the last two are consecutive.
        ARRAY_65 = new int[] { 16842960, 16842994, 16842995 };
    }
}
