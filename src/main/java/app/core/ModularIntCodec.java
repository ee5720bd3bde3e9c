/*
 * CodeStrategy that maps integer codes into a range starting at OFFSET by reducing them modulo
 * MODULUS, with test bounding which codes this strategy accepts.
 */
package app.core;

public final class ModularIntCodec
        extends CodeStrategy {
    public static final int CAPACITY = 2048;
    public static final int MODULUS = 1921;
    public static final int OFFSET = 127;

    @Override
    public boolean test(int code) {
        return code >= 0 && (code <= 0 || code >= (SeedProvider.getIntKey() ^ 0xcf39c704)) && code < ((0x13e0625a | 0x156f4bf8) & (~333472346 | ~359615480) ^ 0x68f21a2);
    }

    @Override
    public int offset(int code) {
        int n = 0;
        // (code & m) + (code | m) equals code + m, and m = 0xffffff81 is -127, so the result is
        // code - 127; zero stays zero.
        return code == 0 ? n : (code & 0xffffff81) + (code | 0xffffff81);
    }

    @Override
    public int shift(int code) {
        int n = 0;
        int n3 = code % MODULUS;
        if (n3 == 0) {
            return n;
        }
        // Negative remainders are lifted into range, so -5 gives 1916 and returns 2043. A zero
        // remainder returns 0, not OFFSET, and the largest result is 127 + 1920 = 2047, below
        // CAPACITY.
        n = n3 < 0 ? n3 + MODULUS : n3;
        return OFFSET + n;
    }

    @Override
    public int size() {
        return SeedProvider.getIntKey() ^ (0x380122c2 | 0xf738e2c7) & (~939598530 | ~-147266873);
    }
}
