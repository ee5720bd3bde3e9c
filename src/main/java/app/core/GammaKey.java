package app.core;

/** Obfuscator runtime: key. */
public final class GammaKey {
    private GammaKey() {
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
