package app.core;

/** Obfuscator runtime: key. */
public final class SuffixSeed {
    private SuffixSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
