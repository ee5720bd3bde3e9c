package app.core;

/** Obfuscator runtime: key. */
public final class ValueKey {
    private ValueKey() {
    }

    public static int key() {
        return SeedGenerator.nextInt();
    }
}
