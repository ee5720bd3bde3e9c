package app.core;

/** Obfuscator runtime: key. */
public final class CodeMask {
    private CodeMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
