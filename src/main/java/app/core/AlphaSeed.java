package app.core;

/** Obfuscator runtime: key. */
public final class AlphaSeed {
    private AlphaSeed() {
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
