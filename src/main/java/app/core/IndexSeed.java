package app.core;

/** Obfuscator runtime: key. */
public final class IndexSeed {
    private IndexSeed() {
    }

    public static int getInt() {
        return SeedGenerator.nextInt();
    }
}
