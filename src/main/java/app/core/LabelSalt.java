package app.core;

/** Obfuscator runtime: key. */
public final class LabelSalt {
    private LabelSalt() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
