package app.core;

/** Obfuscator runtime: key. */
public final class ShortMaskSource {
    private ShortMaskSource() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
