package app.core;

/** Obfuscator runtime: key. */
public final class FirstParamSeed {
    private FirstParamSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
