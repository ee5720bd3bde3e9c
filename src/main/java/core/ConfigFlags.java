package core;

/** Obfuscator runtime: key. */
public final class ConfigFlags {
    private ConfigFlags() {
    }

    public static int getIntKey() {
        return app.core.SeedProvider.getIntKey();
    }

    public static int value() {
        return app.core.SeedProvider.getIntKey();
    }
}
