/*
 * Holds two string constants built in a static initializer and turns a token into a
 * GithubAuthCredential. PROVIDER_ID is rebuilt character by character from an encoded literal,
 * while GITHUB_SIGN_IN_METHOD comes from FileUtil.decode with two keys mixed from runtime number
 * sources. getCredential passes a fixed selector and the token to createCredential, which builds
 * the credential only for remainder 3 and returns null otherwise.
 */
package com.google.firebase.auth;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.FileUtil;
import app.core.MersenneRandom;
import app.core.PcgRandom;
import app.core.SecureRandomSource;
import app.core.SeedGenerator;
import app.core.SeedProvider;

public class GithubAuthProvider {

    public static final String GITHUB_SIGN_IN_METHOD;

    public static final String PROVIDER_ID;

    static {
        int mask = SecureRandomSource.nextInt() ^ (0x47e04ba0 | 0x2802ac45) & (~1205881760 | ~671263813);
        int seed = MersenneRandom.nextInt();
        // (~mask & seed | ~seed & mask) is mask XOR seed, and the cast keeps only its low 16 bits.
        short offset = (short) (~mask & seed | ~seed & mask);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        // Decodes each character with an offset that grows with its position.
        while (stream.hasNext()) {
            int codePoint = stream.next();
            CodeStrategy strategy = CodeStrategy.forCodePoint(codePoint);
            // (offset & offset) + (offset | offset) equals twice the offset, so each code drops by
            // 2*offset plus its index; offset 3 at index 2 subtracts 8.
            chars[index] = strategy.fromCode(strategy.toCode(codePoint) - ((offset & offset) + (offset | offset) + index));
            int carry = 1;
            // Bitwise increment of index.
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        // index counts the decoded characters, so only the filled prefix of chars becomes the
        // string.
        PROVIDER_ID = new String(chars, 0, index);
        int methodMask = SeedProvider.getIntKey() ^ (~-609362807 & 0x14943d7d | ~345259389 & 0xdbaddc89);
        int methodSeed = PcgRandom.nextInt();
        int firstSeed = SeedGenerator.nextInt();
        // Both shorts are XORs: the first of firstSeed and methodMask, the second of a fresh
        // SeedGenerator value with methodSeed XOR a constant, since both literals there are the
        // same int.
        GITHUB_SIGN_IN_METHOD = FileUtil.decode("", (short) ((firstSeed | methodMask) & (~firstSeed | ~methodMask)),
                (short) (SeedGenerator.nextInt() ^ (methodSeed | 0xd7cf97e7) & (~methodSeed | ~-674261017)));
    }

    public static Object createCredential(int procId, Object... paramsArr) {
        // procId is reduced modulo a divisor derived from SeedProvider.getIntKey(); only remainder
        // 3 builds a credential, and paramsArr[0] must be a String.
        switch (procId % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                return new GithubAuthCredential((String) paramsArr[0]);
            default:
                return null;
        }
    }

    public static AuthCredential getCredential(String token) {
        return (AuthCredential) createCredential(330355, token);
    }
}
