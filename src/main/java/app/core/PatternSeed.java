package app.core;

/** Obfuscator runtime: key. */
public final class PatternSeed {
    private PatternSeed() {
    }

    public static int nextSecureInt() {
        return SeedGenerator.nextInt();
    }
}
