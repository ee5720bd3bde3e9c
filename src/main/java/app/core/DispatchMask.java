package app.core;

/** Obfuscator runtime: key. */
public final class DispatchMask {
    private DispatchMask() {
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
