package app.core;

/** Obfuscator runtime: key. */
public final class OffsetMask {
    private OffsetMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
