package app.core;

/** Obfuscator runtime: key. */
public final class ForegroundSeed {
    private ForegroundSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
