package app.core;

/** Obfuscator runtime: key. */
public final class SeedRegistry {
    private SeedRegistry() {
    }

    public static int getInt() {
        return MersenneRandom.nextInt();
    }

    public static int getSeed() {
        return SeedGenerator.nextInt();
    }

    public static int nextInt() {
        return MersenneRandom.nextInt();
    }
}
