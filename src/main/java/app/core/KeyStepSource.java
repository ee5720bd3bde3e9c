package app.core;

/** Obfuscator runtime: key. */
public final class KeyStepSource {
    private KeyStepSource() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
