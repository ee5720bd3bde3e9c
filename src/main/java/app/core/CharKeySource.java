package app.core;

/** Obfuscator runtime: key. */
public final class CharKeySource {
    private CharKeySource() {
    }

    public static int key() {
        return SeedGenerator.nextInt();
    }
}
