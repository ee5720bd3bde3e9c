package app.core;

/** Obfuscator runtime: key. */
public final class LogMask {
    private LogMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
