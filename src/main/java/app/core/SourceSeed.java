package app.core;

/** Obfuscator runtime: key. */
public final class SourceSeed {
    private SourceSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
