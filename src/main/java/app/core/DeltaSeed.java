package app.core;

/** Obfuscator runtime: key. */
public final class DeltaSeed {
    private DeltaSeed() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
