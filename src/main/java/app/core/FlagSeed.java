package app.core;

/** Obfuscator runtime: key. */
public final class FlagSeed {
    private FlagSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
