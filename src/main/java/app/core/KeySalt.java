package app.core;

/** Obfuscator runtime: key. */
public final class KeySalt {
    private KeySalt() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
