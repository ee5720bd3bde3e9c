package app.core;

/** Obfuscator runtime: key. */
public final class SwitchSeed {
    private SwitchSeed() {
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
