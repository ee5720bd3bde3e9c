package app.core;

/** Obfuscator runtime: key. */
public final class IntSeed {
    private IntSeed() {
    }

    public static int value() {
        return SeedTable.getCachedIndex();
    }
}
