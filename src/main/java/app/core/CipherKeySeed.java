package app.core;

/** Obfuscator runtime: key. */
public final class CipherKeySeed {
    private CipherKeySeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
