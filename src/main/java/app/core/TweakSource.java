package app.core;

/** Obfuscator runtime: key. */
public final class TweakSource {
    private TweakSource() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
