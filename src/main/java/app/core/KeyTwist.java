package app.core;

/** Obfuscator runtime: key. */
public final class KeyTwist {
    private KeyTwist() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
