package app.core;

/** Obfuscator runtime: key. */
public final class IndexCache {
    private IndexCache() {
    }

    public static int getCachedIndex() {
        return SeedTable.getCachedIndex();
    }

    public static int getCachedIndexOf() {
        return SeedTable.getCachedIndex();
    }
}
