/*
 * Builds the provider id and sign-in method strings at class load and wraps a token in a
 * PlayGamesAuthCredential. Each string is rebuilt one character at a time from an encoded literal,
 * with CodeStrategy converting between code points and codes. The first loop subtracts twice one
 * offset plus the index; the second subtracts two SlotTable-derived shorts plus the index.
 */
package com.google.firebase.auth;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.SecureRandomSource;
import app.core.SeedProvider;
import app.core.SlotTable;

public class PlayGamesAuthProvider {

    public static final String PLAY_GAMES_SIGN_IN_METHOD;

    public static final String PROVIDER_ID;

    static {
        int base = ~2001627500 & 0x221b1b9e | ~572201886 & 0x774e696c;
        int mask = ~1431659531 & base | ~base & 0x5555640b;
        int seed = SecureRandomSource.nextInt();
        // (seed | mask) & (~seed | ~mask) is seed XOR mask, truncated to 16 bits.
        short offset = (short) ((seed | mask) & (~seed | ~mask));
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        // Decodes each character with an offset that grows with its position.
        while (stream.hasNext()) {
            int codePoint = stream.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            int code = strategy.toCode(codePoint);
            // The amount subtracted is twice the offset plus the index; offset 4 at index 3 gives
            // 11.
            int sum = offset + offset;
            int carry = index;
            // Bitwise addition of index to sum.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars[index] = strategy.fromCode(code - sum);
            int increment = 1;
            // Bitwise increment of index.
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        PROVIDER_ID = new String(chars, 0, index);
        int methodBase = 0x6a0aca01 ^ 0x72a73f24;
        int methodSeed = SecureRandomSource.nextInt();
        short first = (short) (SlotTable.nextInt() ^ (methodBase | 0x18ad91e7) & (~methodBase | ~414028263));
        // The two literals are the same int, so this mixes methodSeed XOR that constant into the
        // SlotTable value.
        short second = (short) (SlotTable.nextInt() ^ (~-1877133468 & methodSeed | ~methodSeed & 0x901d3764));
        int[] methodChars = new int["".length()];
        CharStream methodStream = new CharStream("");
        int methodIndex = 0;
        while (methodStream.hasNext()) {
            int codePoint = methodStream.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // Each code drops by first + methodIndex + second; first 1 and second 2 at index 3
            // subtract 6.
            methodChars[methodIndex] = strategy.fromCode(strategy.toCode(codePoint) - (first + methodIndex) - second);
            // (i & 1) + (i | 1) equals i + 1, because a & b plus a | b always sums to a + b.
            methodIndex = (methodIndex & 1) + (methodIndex | 1);
        }
        // methodIndex now equals the number of decoded characters.
        PLAY_GAMES_SIGN_IN_METHOD = new String(methodChars, 0, methodIndex);
    }

    public static Object createCredential(int i, Object... objArr) {
        // Only remainder 3 builds the credential; any other remainder returns null, which
        // getCredential's cast passes on.
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                return new PlayGamesAuthCredential((String) objArr[0]);
            default:
                return null;
        }
    }

    public static AuthCredential getCredential(String token) {
        // The selector is written as a sum that evaluates to 236505.
        return (AuthCredential) createCredential(236500 + (236505 - 236500), token);
    }
}
