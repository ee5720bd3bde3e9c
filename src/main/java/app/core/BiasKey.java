package app.core;

/** Obfuscator runtime: key. */
public final class BiasKey {
    private BiasKey() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
