package app.core;

/** Obfuscator runtime: key. */
public final class FormSeed {
    private FormSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
