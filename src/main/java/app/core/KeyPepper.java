package app.core;

/** Obfuscator runtime: key. */
public final class KeyPepper {
    private KeyPepper() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
