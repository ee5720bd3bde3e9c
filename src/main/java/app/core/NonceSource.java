package app.core;

/** Obfuscator runtime: key. */
public final class NonceSource {
    private NonceSource() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
