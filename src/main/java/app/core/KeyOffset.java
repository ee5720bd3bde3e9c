package app.core;

/** Obfuscator runtime: key. */
public final class KeyOffset {
    private KeyOffset() {
    }

    public static int value() {
        return SecureRandomSource.nextInt2();
    }
}
