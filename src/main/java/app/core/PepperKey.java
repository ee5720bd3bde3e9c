package app.core;

/** Obfuscator runtime: key. */
public final class PepperKey {
    private PepperKey() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
