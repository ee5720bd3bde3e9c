package app.core;

/** Obfuscator runtime: key. */
public final class TweakKey {
    private TweakKey() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
