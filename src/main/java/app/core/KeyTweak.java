package app.core;

/** Obfuscator runtime: key. */
public final class KeyTweak {
    private KeyTweak() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
