package app.core;

/** Obfuscator runtime: key. */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }

    public static int key() {
        return SeedGenerator.nextInt();
    }
}
