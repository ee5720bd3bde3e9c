package app.core;

/** Obfuscator runtime: key. */
public final class MixSeed {
    private MixSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
