package app.core;

/** Obfuscator runtime: key. */
public final class Config {
    private Config() {
    }

    public static int intKey() {
        return SeedProvider.getIntKey();
    }
}
