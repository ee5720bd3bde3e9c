package app.core;

/** Obfuscator runtime: key. */
public final class SeedKey {
    private SeedKey() {
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }

    public static int seed() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
