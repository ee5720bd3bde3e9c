package app.core;

/** Obfuscator runtime: key. */
public final class RedSeed {
    private RedSeed() {
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
