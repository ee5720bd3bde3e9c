package app.core;

/** Obfuscator runtime: key. */
public final class RotationSeed {
    private RotationSeed() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
