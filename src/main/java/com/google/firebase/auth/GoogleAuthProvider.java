/*
 * Builds two string constants at class load and creates GoogleAuthCredential objects from two
 * tokens. PROVIDER_ID comes from ByteScanner.decode with a key that XORs a PcgRandom value with a
 * fixed mask, while GOOGLE_SIGN_IN_METHOD is rebuilt per character by subtracting offset plus
 * index and adding a shift. getCredential hands both tokens to createCredential under a fixed
 * selector, and any remainder other than 3 yields null.
 */
package com.google.firebase.auth;

import app.core.ByteScanner;
import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.MersenneRandom;
import app.core.PcgRandom;
import app.core.SeedGenerator;
import app.core.SeedProvider;

public class GoogleAuthProvider {

    public static final String GOOGLE_SIGN_IN_METHOD;

    public static final String PROVIDER_ID;

    static {
        int idMask = 0x7cedab1c ^ 0x8312589f;
        int idSeed = PcgRandom.nextInt();
        // (idSeed | idMask) & (~idSeed | ~idMask) is idSeed XOR idMask, truncated to 16 bits.
        PROVIDER_ID = ByteScanner.decode("", (short) ((idSeed | idMask) & (~idSeed | ~idMask)));
        int shiftMask = SeedGenerator.nextInt() ^ (0x7d54d3a6 ^ 0xa5ed6839);
        short offset = (short) (MersenneRandom.nextInt() ^ (0x540a7f51 ^ 0xabf5e5c5));
        short shift = (short) (MersenneRandom.nextInt() ^ shiftMask);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        // Decodes each character with a position-dependent offset and a fixed shift.
        while (stream.hasNext()) {
            int codePoint = stream.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int code = strategy.toCode(codePoint);
            int sum = offset;
            int carry = index;
            // Bitwise addition of index to sum.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Together with the shift added below, each code changes by shift minus (offset +
            // index): with offset 5, shift 2 and index 1 it drops by 4.
            int value = code - sum;
            int addend = shift;
            // Bitwise addition of shift to value.
            while (addend != 0) {
                int partial = value ^ addend;
                addend = (value & addend) << 1;
                value = partial;
            }
            chars[index] = strategy.fromCode(value);
            index++;
        }
        GOOGLE_SIGN_IN_METHOD = new String(chars, 0, index);
    }

    public static Object createCredential(int procId, Object... paramsArr) {
        switch (procId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                // Both paramsArr entries are cast to String, so they must arrive in firstToken,
                // secondToken order.
                return new GoogleAuthCredential((String) paramsArr[0], (String) paramsArr[1]);
            default:
                return null;
        }
    }

    public static AuthCredential getCredential(String firstToken, String secondToken) {
        return (AuthCredential) createCredential(311585, firstToken, secondToken);
    }
}
