/*
 * Holds a second set of int constants named after their own hexadecimal values, in the same style
 * as the larger set in this package but in a separate, lower range. The forty-five fields are all
 * public, static and final with literal initializers, so code that reads them gets the numbers
 * inlined at compile time.
 */
package app.core;

/**
 * Resource identifiers, each named after its numeric value.
 */
public final class ResourceIdValues {
    /**
     * RES_7F080051 is 2131230801: the base 0x7F080000 is 2131230720, and 0x51 adds 81. That base
     * sits 589824 below 0x7F110000 (2131820544), which is 9 times 65536, matching 0x11 minus 0x08
     * in the second byte.
     */
    public final static int RES_7F080051 = 2131230801;

    public final static int RES_7F08001E = 2131230750;

    public final static int RES_7F080009 = 2131230729;

    public final static int RES_7F08002B = 2131230763;

    public final static int RES_7F080006 = 2131230726;

    public final static int RES_7F080052 = 2131230802;

    public final static int RES_7F080040 = 2131230784;

    public final static int RES_7F080025 = 2131230757;

    public final static int RES_7F080019 = 2131230745;

    public final static int RES_7F080045 = 2131230789;

    public final static int RES_7F080048 = 2131230792;

    public final static int RES_7F080020 = 2131230752;

    public final static int RES_7F08004C = 2131230796;

    public final static int RES_7F080008 = 2131230728;

    public final static int RES_7F080037 = 2131230775;

    public final static int RES_7F080044 = 2131230788;

    public final static int RES_7F080036 = 2131230774;

    public final static int RES_7F080041 = 2131230785;

    public final static int RES_7F080024 = 2131230756;

    public final static int RES_7F080038 = 2131230776;

    public final static int RES_7F080047 = 2131230791;

    public final static int RES_7F080039 = 2131230777;

    public final static int RES_7F080042 = 2131230786;

    public final static int RES_7F08004B = 2131230795;

    public final static int RES_7F08001B = 2131230747;

    public final static int RES_7F080046 = 2131230790;

    /**
     * 0x0F is 15, so RES_7F08000F is 2131230735.
     */
    public final static int RES_7F08000F = 2131230735;

    public final static int RES_7F080050 = 2131230800;

    public final static int RES_7F08003A = 2131230778;

    public final static int RES_7F080016 = 2131230742;

    public final static int RES_7F080010 = 2131230736;

    public final static int RES_7F080023 = 2131230755;

    public final static int RES_7F080021 = 2131230753;

    public final static int RES_7F080043 = 2131230787;

    public final static int RES_7F08001A = 2131230746;

    public final static int RES_7F08004E = 2131230798;

    public final static int RES_7F08000A = 2131230730;

    public final static int RES_7F08004F = 2131230799;

    public final static int RES_7F080015 = 2131230741;

    public final static int RES_7F08000D = 2131230733;

    public final static int RES_7F08004D = 2131230797;

    public final static int RES_7F080017 = 2131230743;

    public final static int RES_7F08000E = 2131230734;

    public final static int RES_7F080049 = 2131230793;

    /**
     * RES_7F080053, at 2131230803, is the highest value in this class, 83 above the base. The
     * lowest is RES_7F080006 at 2131230726, so every value here lies between those two.
     */
    public final static int RES_7F080053 = 2131230803;

}
