package app.core;

/** Obfuscator runtime: key. */
public final class KeyTweakSource {
    private KeyTweakSource() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
