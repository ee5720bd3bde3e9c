package app.core;

/** Obfuscator runtime: key. */
public final class StaticSeed {
    private StaticSeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
