package app.core;

/** Obfuscator runtime: key. */
public final class NameMaskProvider {
    private NameMaskProvider() {
    }

    public static int getIntKey() {
        return SeededRandom.nextSecureInt();
    }
}
