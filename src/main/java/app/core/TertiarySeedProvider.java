package app.core;

/** Obfuscator runtime: key. */
public final class TertiarySeedProvider {
    private TertiarySeedProvider() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
