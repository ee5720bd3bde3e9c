/*
 * Holds twenty int constants and no logic; the class has no methods, and nothing here reads the
 * constants.
 */
package app.core;

/**
 * Final, so it cannot be extended, and because every field is a static final compile-time
 * constant, Java copies each value into the code that uses it, so a changed value only takes
 * effect once that code is recompiled.
 */
public final class LayoutResourceIds {
    public static final int layoutEight = 2131492891;
    public static final int layoutEleven = 2131492880;
    public static final int layoutEighteen = 2131492875;
    public static final int layoutFifteen = 2131492883;
    public static final int layoutFive = 2131492882;
    public static final int layoutFour = 2131492965;
    public static final int layoutFourteen = 2131492888;
    public static final int layoutNine = 2131492885;
    public static final int layoutNineteen = 2131492881;
    public static final int layoutOne = 2131492886;
    public static final int layoutSeven = 2131492866;
    public static final int layoutSeventeen = 2131492879;
    public static final int layoutSix = 2131492887;
    public static final int layoutSixteen = 2131492869;
    public static final int layoutTen = 2131492877;
    public static final int layoutThirteen = 2131492889;
    public static final int layoutThree = 2131492864;
    public static final int layoutTwelve = 2131492878;
    public static final int layoutTwenty = 2131492876;
    public static final int layoutTwo = 2131492867;
}
