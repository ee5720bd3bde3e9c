package app.core;

/** Obfuscator runtime: key. */
public final class KeyPad {
    private KeyPad() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
