package app.core;

/** Obfuscator runtime: key. */
public final class HashSeed {
    private HashSeed() {
    }

    public static int mainClassHash() {
        return SeedGenerator.nextInt();
    }

    public static int nextInt() {
        return SeedGenerator.nextInt();
    }
}
