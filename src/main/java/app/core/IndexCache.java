package app.core;

/** Obfuscator runtime: key. */
public final class IndexCache {
    private IndexCache() {
    }

    public static int getCachedIndex() {
        return SeedGenerator.nextInt();
    }

    public static int getCachedIndexOf() {
        return MersenneRandom.nextInt();
    }
}
