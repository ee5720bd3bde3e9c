package app.core;

/** Obfuscator runtime: key. */
public final class CheckMask {
    private CheckMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
