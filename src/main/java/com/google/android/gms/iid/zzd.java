/*
 * Generates a fresh key pair of size 2048. zzl calls dispatch, whose slot 1 builds the algorithm
 * name character by character and asks the standard KeyPairGenerator for an instance.
 */
package com.google.android.gms.iid;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import app.core.CharStream;
import app.core.CodeStrategy;
import app.core.MersenneRandom;
import app.core.SeedProvider;

public final class zzd {

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1: {
                // Decode the key algorithm name
                short algorithmKey = (short) (MersenneRandom.nextInt() ^ 0xffff9a26);
                int[] algorithmChars = new int["".length()];
                CharStream algorithmStream = new CharStream("");
                int algorithmLength = 0;
                while (algorithmStream.hasNext()) {
                    int ch = algorithmStream.next();
                    CodeStrategy strategy = CodeStrategy.forChar(ch);
                    algorithmChars[algorithmLength] = strategy.fromCode(strategy.toCode(ch) - (algorithmKey + algorithmLength));
                    algorithmLength++;
                }
                String algorithm = new String(algorithmChars, 0, algorithmLength);
                try {
                    KeyPairGenerator instance = KeyPairGenerator.getInstance(algorithm);
                    // 2048 is the key size passed to the generator; each call produces a new pair
                    // and nothing is cached.
                    instance.initialize(2048);
                    return instance.generateKeyPair();
                } catch (NoSuchAlgorithmException e) {
                    // A missing algorithm is treated as impossible and raised as an unchecked
                    // AssertionError, so callers need not handle the checked exception.
                    throw new AssertionError(e);
                }
            }
            default:
                return null;
        }
    }

    public static KeyPair zzl() {
        return (KeyPair) dispatch(75081);
    }
}
