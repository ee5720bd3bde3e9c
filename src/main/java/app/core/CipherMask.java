package app.core;

/** Obfuscator runtime: key. */
public final class CipherMask {
    private CipherMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
