package app.core;

/** Obfuscator runtime: key. */
public final class PadMask {
    private PadMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
