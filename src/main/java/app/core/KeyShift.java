package app.core;

/** Obfuscator runtime: key. */
public final class KeyShift {
    private KeyShift() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
