package app.core;

/** Obfuscator runtime: key. */
public final class PepperSeed {
    private PepperSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
