package app.core;

/** Obfuscator runtime: key. */
public final class NumberSeed {
    private NumberSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
