package app.core;

/** Obfuscator runtime: key. */
public final class SeedMask {
    private SeedMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
