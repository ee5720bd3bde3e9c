package app.core;

/** Obfuscator runtime: key. */
public final class KeyStep {
    private KeyStep() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
