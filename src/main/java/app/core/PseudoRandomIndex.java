package app.core;

/** Obfuscator runtime: key. */
public final class PseudoRandomIndex {
    private PseudoRandomIndex() {
    }

    public static int nextSecureInt() {
        return SeedGenerator.nextInt();
    }
}
