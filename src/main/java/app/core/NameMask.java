package app.core;

/** Obfuscator runtime: key. */
public final class NameMask {
    private NameMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
