package app.core;

/** Obfuscator runtime: key. */
public final class ModulusKey {
    private ModulusKey() {
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
