package app.core;

/** Obfuscator runtime: key. */
public final class CipherPad {
    private CipherPad() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
