package app.core;

/** Obfuscator runtime: key. */
public final class PadKey {
    private PadKey() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
