package app.core;

/** Obfuscator runtime: key. */
public final class BuildSeed {
    private BuildSeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
