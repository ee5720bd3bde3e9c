package app.core;

/** Obfuscator runtime: key. */
public final class VersionSeed {
    private VersionSeed() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
