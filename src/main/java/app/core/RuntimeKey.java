package app.core;

/** Obfuscator runtime: key. */
public final class RuntimeKey {
    private RuntimeKey() {
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
