package app.core;

/** Obfuscator runtime: key. */
public final class TealSeed {
    private TealSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
