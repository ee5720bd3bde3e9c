package app.core;

/** Obfuscator runtime: key. */
public final class SecondParamSeed {
    private SecondParamSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
