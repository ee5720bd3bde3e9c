package app.core;

/** Obfuscator runtime: key. */
public final class CipherOffset {
    private CipherOffset() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
