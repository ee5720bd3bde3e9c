package app.core;

/** Obfuscator runtime: key. */
public final class SaltMask {
    private SaltMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
