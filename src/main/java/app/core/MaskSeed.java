package app.core;

/** Obfuscator runtime: key. */
public final class MaskSeed {
    private MaskSeed() {
    }

    public static int current() {
        return SeedGenerator.nextInt();
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }

    public static int seed() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
