package app.core;

/** Obfuscator runtime: key. */
public final class BetaSeed {
    private BetaSeed() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
