package app.core;

/** Obfuscator runtime: key. */
public final class CaseKey {
    private CaseKey() {
    }

    public static int key() {
        return SeedProvider.getIntKey();
    }
}
