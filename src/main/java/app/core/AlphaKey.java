package app.core;

/** Obfuscator runtime: key. */
public final class AlphaKey {
    private AlphaKey() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
