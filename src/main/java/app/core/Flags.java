package app.core;

/** Obfuscator runtime: key. */
public final class Flags {
    private Flags() {
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
