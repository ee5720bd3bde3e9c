package app.core;

/** Obfuscator runtime: key. */
public final class OpcodeKey {
    private OpcodeKey() {
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
