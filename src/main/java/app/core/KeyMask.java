package app.core;

/** Obfuscator runtime: key. */
public final class KeyMask {
    private KeyMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
