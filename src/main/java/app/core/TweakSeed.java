package app.core;

/** Obfuscator runtime: key. */
public final class TweakSeed {
    private TweakSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
