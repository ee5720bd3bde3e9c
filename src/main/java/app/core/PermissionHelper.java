/*
 * Static helpers that hold no state of their own and read inputs from other classes. They check an
 * app's requested permissions, test a value against bounds, and decode strings code point by code
 * point through CharStream and CodeStrategy. They also fill an int table from key bytes at
 * computed positions and join byte arrays. The last four methods pass their arguments straight to
 * TextDecoder.
 */
package app.core;

import android.content.pm.PackageInfo;

import java.util.Arrays;
import java.util.List;

public class PermissionHelper {

    /**
     * Returns false when the package info or its requested-permission array is absent. Otherwise
     * it returns true only if every required name is among the requested ones, so an empty
     * required list returns true.
     */
    public static boolean hasPermissions(PackageInfo info, List<String> requiredPermissions) {
        if (info == null || info.requestedPermissions == null) {
            return false;
        }
        List<String> requested = Arrays.asList(info.requestedPermissions);
        return requested.containsAll(requiredPermissions);
    }

    /**
     * Both bounds are recomputed from SlotTable.mainClassHash() on each call. The pattern (x | y)
     * & (~x | ~y) equals x ^ y, so the upper bound is the hash XOR mask, and any value above it or
     * below the lower bound throws.
     */
    public static void validateRange(int value) {
        int hash = SlotTable.mainClassHash();
        int mask = (0x5b116c14 | 0x510d5aac) & (~1527868436 | ~1359829676);
        if (value > ((hash | mask) & (~hash | ~mask)) || value < (SlotTable.mainClassHash() ^ (0x2039b982 | 0x2a258fc7) & (~540653954 | ~707104711))) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Tries i = 0, 4, 8 while i is below value % 10. Zero or a negative last digit runs no
     * iteration and returns false. With value 7, i is 0 and then 4, so the result is true only if
     * CurrentText.value has length 7.
     */
    public static boolean isMatch(int value) {
        for (int i = 0; i < value % 10; i += 4) {
            if (i == value || value == CurrentText.value.length()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each decoded code point is the strategy's offset of the input code point minus (table entry
     * XOR scramble). The output buffer is sized to the input length, and only the filled prefix
     * becomes the result.
     */
    public static String decodeScrambled(String input, short mask, short factor) {
        int[] chars = new int[input.length()];
        int length = 0;
        CharStream stream = new CharStream(input);

        while (stream.hasNext()) {
            int raw = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(raw);
            int base = strategy.offset(raw);
            // The table index wraps with modulo, so positions past the table length reuse its
            // entries from the start.
            short compensation = ShortTable.table[length % ShortTable.table.length];
            // (a & m) + (a | m) equals a + m, so scramble is position * factor + mask. For
            // example, position 3 with factor 2 and mask 5 gives 11.
            int scramble = (length * factor & mask) + (length * factor | mask);
            chars[length] = strategy.shift(base - ((compensation | scramble) & (~compensation | ~scramble)));
            // (n & 1) + (n | 1) equals n + 1, so this advances the position by one.
            length = (length & 1) + (length | 1);
        }
        return new String(chars, 0, length);
    }

    // Fills a table of unsigned bytes taken from the key bytes at computed positions.
    public static int[] buildTable() {
        byte[] keyBytes = HashUtils.getKeyBytes();

        int size = ~1871527002 & 0x6f8d3c4e | ~1871526990 & 0x6f8d3c5a;
        int[] table = new int[size];

        int mixer1 = MersenneRandom.nextInt();
        int index1 = (mixer1 | 0x86938d10) & (~mixer1 | ~-2037150448);

        table[0] = keyBytes[index1] & 0xFF;

        // Reads the key byte whose index equals the table's own length.
        table[1] = keyBytes[size] & 0xFF;

        int mixer2 = ~792490681 & 0x6beb6669 | ~1810589289 & 0x2f3c72b9;
        int encoded2 = keyBytes[~1154946246 & mixer2 | ~mixer2 & 0x44d714c6] & 0xFF;

        int mixer3 = MersenneRandom.nextInt();
        int group = (0x49a817 | 0x86da2517) & (~4827159 | ~-2032524009);
        table[~group & mixer3 | ~mixer3 & group] = encoded2;

        int mixer4 = MersenneRandom.nextInt();
        int encoded3 = keyBytes[(mixer4 | 0x86938d1a) & (~mixer4 | ~-2037150438)] & 0xFF;

        int groupB = ~704906906 & 0x171d1faf | ~387784623 & 0x2a04069a;
        table[~1025055030 & groupB | ~groupB & 0x3d191936] = encoded3;

        table[0x6e4e4488 ^ 0x6e4e448c] = keyBytes[SlotTable.mainClassHash() ^ (0x660bf32e ^ 0x6c17c573)] & 0xFF;

        int mixerD = MersenneRandom.nextInt();
        int groupD = ~-1412754941 & 0x2d589f1d | ~760782621 & 0xabcb1203;
        int encodedD = keyBytes[(mixerD | groupD) & (~mixerD | ~groupD)] & 0xFF;

        int posD = 0x6c36f2ae ^ 0x6b082144;
        table[~121557999 & posD | ~posD & 0x73ed3ef] = encodedD;

        int encodedE = keyBytes[SlotTable.mainClassHash() ^ (~54621748 & 0x95d406d | ~157106285 & 0x3417634)] & 0xFF;

        int groupE = ~1087776461 & 0x51b3972f | ~1370724143 & 0x40d626cd;
        table[(groupE | 0x1165b1e4) & (~groupE | ~291877348)] = encodedE;

        int encodedF = keyBytes[IndexCache.getCachedIndexOf() ^ (0x6dd3e0c9 ^ 0xa514d83a)] & 0xFF;

        int mixerF = SecureRandomSource.nextInt();
        int posF = 0x365ca845 ^ 0xa641c3b7;
        table[~posF & mixerF | ~mixerF & posF] = encodedF;

        int encodedG = keyBytes[~1120330864 & 0x42c6e452 | ~1120330834 & 0x42c6e470] & 0xFF;
        table[SeedGenerator.nextInt() ^ (~1761342915 & 0x4fbdc2a6 | ~1337836198 & 0x68fbf5c3)] = encodedG;

        table[~1893559790 & 0x70dd6de7 | ~1893559783 & 0x70dd6dee] = keyBytes[(0x6e8cde82 | 0x46031d81) & (~1854725762 | ~1174609281) ^ 0x288fc327] & 0xFF;

        int groupH = ~378614142 & 0x2c3c19ea | ~742136298 & 0x1691317e;
        int encodedH = keyBytes[~984426674 & groupH | ~groupH & 0x3aad28b2] & 0xFF;
        table[SeedProvider.getIntKey() ^ (0x23c2f56e | 0xecfb32e0) & (~599979374 | ~-319081760)] = encodedH;

        int encodedI = keyBytes[SeedGenerator.nextInt() ^ (0x34ffb9d7 | 0x13b98e92) & (~889174487 | ~330927762)] & 0xFF;

        int groupI = (0x50a93aae | 0x6a4b6766) & (~1353267886 | ~1783326566);
        table[~987913667 & groupI | ~groupI & 0x3ae25dc3] = encodedI;

        int groupJ = (0x58a82f12 | 0x75935c53) & (~1487417106 | ~1972591699);
        int encodedJ = keyBytes[~758870891 & groupJ | ~groupJ & 0x2d3b736b] & 0xFF;
        table[TableKey.getValue() ^ (0x6ceff3fc | 0xbb203f3c) & (~1827664892 | ~-1155514564)] = encodedJ;

        table[(0x3d43f290 | 0x3d43f29d) & (~1027863184 | ~1027863197)] = keyBytes[~1279763389 & 0x4c47a391 | ~1279763345 & 0x4c47a3bd] & 0xFF;

        int encodedK = keyBytes[SecureRandomSource.nextInt() ^ (0x2496cbad | 0xb48ba076) & (~613862317 | ~-1265917834)] & 0xFF;
        table[(~1850692188 & 0x4043bd73 | ~1078181235 & 0x6e4f525c) ^ 0x2e0cef21] = encodedK;

        int mixerL = MersenneRandom.nextInt();
        int encodedL = keyBytes[(mixerL | 0x86938d32) & (~mixerL | ~-2037150414)] & 0xFF;

        int mixerL2 = SeedGenerator.nextInt();
        int posL = ~687218481 & 0xfb02853 | ~263202899 & 0x28f61f31;
        table[~posL & mixerL2 | ~mixerL2 & posL] = encodedL;

        int encodedM = keyBytes[0x20b5d690 ^ 0x20b5d6a2] & 0xFF;

        int posM = ~2068190136 & 0x6f9b6079 | ~1872453753 & 0x7b4613b8;
        table[~350057425 & posM | ~posM & 0x14dd73d1] = encodedM;

        int encodedN = keyBytes[MersenneRandom.nextInt() ^ 0x86938d36] & 0xFF;
        table[SecureRandomSource.nextInt() ^ (~-641704603 & 0x49dd3681 | ~1239234177 & 0xd9c05d65)] = encodedN;

        int mixerO = SeedGenerator.nextInt();
        int posO = ~2146089365 & 0x58ac8ece | ~1487703758 & 0x7feab995;
        // Reuses index1, the position read for table[0], this time as a write position.
        table[index1] = keyBytes[~posO & mixerO | ~mixerO & posO] & 0xFF;

        int encodedP = keyBytes[MersenneRandom.nextInt() ^ 0x86938d3a] & 0xFF;
        int mixerP = SeededRandom.nextSecureInt();
        table[~-1126104241 & mixerP | ~mixerP & 0xbce1034f] = encodedP;

        return table;
    }

    /**
     * The int conversion is applied to the difference between Globals.scale and the last decimal
     * digit of Counter.count, and the result is passed to CodecUtils.processBlocks.
     */
    public static void applyDelay(int value) {
        float unused = StatsHolder.count;
        int scaledValue = (int) (Globals.scale - Counter.count % 10);
        CodecUtils.processBlocks(scaledValue);
    }

    public static String decodeKeyed(String input, short key) {
        int[] out = new int[input.length()];
        int length = 0;
        CharStream stream = new CharStream(input);

        while (stream.hasNext()) {
            int raw = stream.next();
            CodeStrategy strategy = CodeStrategy.forCode(raw);
            int base = strategy.offset(raw);

            int hashedKey = key;
            int salt = length;

            // Adds the position to the key without using the + operator.
            while (salt != 0) {
                int carry = hashedKey & salt;
                hashedKey = hashedKey ^ salt;
                salt = carry << 1;
            }

            // (k & b) + (k | b) equals k + b. With key 5 at position 2, the carry loop gives 7,
            // and a base of 100 makes merged 107 before the shift.
            int merged = (hashedKey & base) + (hashedKey | base);
            int adjusted = strategy.shift(merged);

            out[length] = adjusted;
            ++length;
        }
        return new String(out, 0, length);
    }

    /**
     * A null argument fails at .length with NullPointerException, and the result holds every byte
     * of a followed by every byte of b.
     */
    public static byte[] concatBytes(byte[] a, byte[] b) {
        byte[] result = new byte[a.length + b.length];
        System.arraycopy(a, 0, result, 0, a.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    public static String decodePair(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    /**
     * This method and the two below it pass the same arguments to the same TextDecoder.decode
     * overload, so all three return the same result for the same input.
     */
    public static String decodeSimple(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeSingle(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
