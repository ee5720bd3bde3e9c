package app.core;

/** Obfuscator runtime: key. */
public final class KeyDelta {
    private KeyDelta() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
