package app.core;

/** Obfuscator runtime: key. */
public final class FormatSeed {
    private FormatSeed() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
