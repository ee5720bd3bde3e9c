package app.core;

/** Obfuscator runtime: key. */
public final class BiasProvider {
    private BiasProvider() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
