package app.core;

/** Obfuscator runtime: key. */
public final class KeyShiftSource {
    private KeyShiftSource() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
