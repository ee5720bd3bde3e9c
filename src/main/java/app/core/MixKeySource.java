package app.core;

/** Obfuscator runtime: key. */
public final class MixKeySource {
    private MixKeySource() {
    }

    public static int nextInt() {
        return SeedGenerator.nextInt();
    }
}
