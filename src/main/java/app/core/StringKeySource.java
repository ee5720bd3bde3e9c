package app.core;

/** Obfuscator runtime: key. */
public final class StringKeySource {
    private StringKeySource() {
    }

    public static int key() {
        return SeedGenerator.nextInt();
    }
}
