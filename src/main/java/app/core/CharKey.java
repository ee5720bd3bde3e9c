package app.core;

/** Obfuscator runtime: key. */
public final class CharKey {
    private CharKey() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
