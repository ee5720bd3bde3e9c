package app.core;

/** Obfuscator runtime: key. */
public final class SecondarySeed {
    private SecondarySeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
