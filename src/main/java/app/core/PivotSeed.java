package app.core;

/** Obfuscator runtime: key. */
public final class PivotSeed {
    private PivotSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
