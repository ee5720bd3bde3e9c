package app.core;

/** Obfuscator runtime: key. */
public final class SecondarySeedProvider {
    private SecondarySeedProvider() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
