/*
 * Provides fixed block, word and round sizes, a table of 64 ints matching ROUNDS, and mixWord,
 * which XORs three right rotations of a word. mixWord reads the middle rotation distance from
 * RotationMaskProvider's key on each call, so its output depends on that key.
 */
package app.core;

public class Sha256Constants {
    public static final int BLOCK_BITS = 512;
    public static final int WORD_BYTES = 4;
    public static final int ROUNDS = 64;

    /**
     * Public and non-final, so any code can replace the array or change its entries.
     */
    public static int[] roundConstants;

    static {
        roundConstants = new int[]{
                1116352408, 1899447441, -1245643825, -373957723, 961987163, 1508970993, -1841331548, -1424204075,
                -670586216, 310598401, 607225278, 1426881987, 1925078388, -2132889090, -1680079193, -1046744716,
                -459576895, -272742522, 264347078, 604807628, 770255983, 1249150122, 1555081692, 1996064986,
                -1740746414, -1473132947, -1341970488, -1084653625, -958395405, -710438585, 113926993, 338241895,
                666307205, 773529912, 1294757372, 1396182291, 1695183700, 1986661051, -2117940946, -1838011259,
                -1564481375, -1474664885, -1035236496, -949202525, -778901479, -694614492, -200395387, 275423344,
                430227734, 506948616, 659060556, 883997877, 958139571, 1322822218, 1537002063, 1747873779,
                1955562222, 2024104815, -2067236844, -1933114872, -1866530822, -1538233109, -1090935817, -965641998
        };
    }

    /**
     * Example for x = 1: rotating right by 2 gives 0x40000000 and by 22 gives 0x00000400. The
     * middle term adds one more bit, whose place depends on the key.
     */
    public static int mixWord(int x) {
        // the middle rotation distance is derived from a runtime key
        int result = Integer.rotateRight(x, 2)
                ^ Integer.rotateRight(x, RotationMaskProvider.getIntKey() ^ (0x6d181913 ^ 0xa5df21cd))
                ^ Integer.rotateRight(x, 22);
        return result;
    }
}
