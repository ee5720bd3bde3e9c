package app.core;

/** Obfuscator runtime: key. */
public final class GammaSeed {
    private GammaSeed() {
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
