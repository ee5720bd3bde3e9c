/*
 * Holds eight int constants and nothing else; no code here reads or changes them.
 */
package app.core;

/**
 * Final, so it cannot be extended, and because the fields are compile-time constants, Java inlines
 * their values into any code that reads them.
 */
public final class ColorResourceIds {
    public static final int colorIdEight = 2131099670;
    public static final int colorIdFive = 2131099672;
    public static final int colorIdFour = 2131099671;
    public static final int colorIdOne = 2131099667;
    public static final int colorIdSeven = 2131099669;
    public static final int colorIdSix = 2131099668;
    public static final int colorIdThree = 2131099654;
    public static final int colorIdTwo = 2131099653;
}
