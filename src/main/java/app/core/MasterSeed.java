package app.core;

/** Obfuscator runtime: key. */
public final class MasterSeed {
    private MasterSeed() {
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
