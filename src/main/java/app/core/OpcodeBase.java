package app.core;

/** Dispatch key of the obfuscated switch methods: the same key as {@link SeedProvider}. */
public final class OpcodeBase {
    private OpcodeBase() {
    }

    public static int base() {
        return SeedProvider.getIntKey();
    }
}
