package app.core;

/** Obfuscator runtime: key. */
public final class BundleSeed {
    private BundleSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
