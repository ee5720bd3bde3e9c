package app.core;

/** Obfuscator runtime: key. */
public final class NameKey {
    private NameKey() {
    }

    public static int key() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
