package app.core;

/** Obfuscator runtime: key. */
public final class DispatchSeed {
    private DispatchSeed() {
    }

    public static int get() {
        return SeedProvider.getIntKey();
    }

    public static int nextSecureInt() {
        return SeedProvider.getIntKey();
    }

    public static int seed() {
        return SeedProvider.getIntKey();
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
