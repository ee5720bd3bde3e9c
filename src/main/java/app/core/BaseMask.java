package app.core;

/** Obfuscator runtime: key. */
public final class BaseMask {
    private BaseMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
