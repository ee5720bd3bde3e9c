package app.core;

/** Obfuscator runtime: key. */
public final class DefaultSeedProvider {
    private DefaultSeedProvider() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
