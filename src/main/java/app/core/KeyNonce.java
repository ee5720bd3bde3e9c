package app.core;

/** Obfuscator runtime: key. */
public final class KeyNonce {
    private KeyNonce() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
