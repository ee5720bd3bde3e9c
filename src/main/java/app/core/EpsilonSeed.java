package app.core;

/** Obfuscator runtime: key. */
public final class EpsilonSeed {
    private EpsilonSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
