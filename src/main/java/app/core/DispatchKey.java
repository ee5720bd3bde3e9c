package app.core;

/** Obfuscator runtime: key. */
public final class DispatchKey {
    private DispatchKey() {
    }

    public static int get() {
        return SeedProvider.getIntKey();
    }

    public static int getIntKey() {
        return SeedProvider.getIntKey();
    }

    public static int key() {
        return SeedProvider.getIntKey();
    }

    public static int seed() {
        return SeedProvider.getIntKey();
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
