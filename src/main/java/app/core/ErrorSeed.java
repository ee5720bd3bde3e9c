package app.core;

/** Obfuscator runtime: key. */
public final class ErrorSeed {
    private ErrorSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
