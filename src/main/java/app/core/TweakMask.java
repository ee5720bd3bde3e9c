package app.core;

/** Obfuscator runtime: key. */
public final class TweakMask {
    private TweakMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
