package app.core;

/** Obfuscator runtime: key. */
public final class ShortStepSource {
    private ShortStepSource() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
