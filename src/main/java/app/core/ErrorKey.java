package app.core;

/** Obfuscator runtime: key. */
public final class ErrorKey {
    private ErrorKey() {
    }

    public static int key() {
        return SeedGenerator.nextInt();
    }
}
