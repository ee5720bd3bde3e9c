package app.core;

/** Obfuscator runtime: key. */
public final class CharMask {
    private CharMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
