package app.core;

/** Obfuscator runtime: key. */
public final class LabelMask {
    private LabelMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
