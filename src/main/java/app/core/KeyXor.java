package app.core;

/** Obfuscator runtime: key. */
public final class KeyXor {
    private KeyXor() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
