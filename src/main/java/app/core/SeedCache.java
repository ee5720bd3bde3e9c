package app.core;

/** Obfuscator runtime: key. */
public final class SeedCache {
    private SeedCache() {
    }

    public static int getInt() {
        return SeedGenerator.nextInt();
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }

    public static int getSeed() {
        return MersenneRandom.nextInt();
    }
}
