package app.core;

/** Obfuscator runtime: key. */
public final class OffsetSeed {
    private OffsetSeed() {
    }

    public static int current() {
        return MersenneRandom.nextInt();
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int seed() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
