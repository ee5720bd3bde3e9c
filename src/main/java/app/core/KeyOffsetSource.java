package app.core;

/** Obfuscator runtime: key. */
public final class KeyOffsetSource {
    private KeyOffsetSource() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
