package app.core;

/** Obfuscator runtime: key. */
public final class LayoutSeed {
    private LayoutSeed() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
