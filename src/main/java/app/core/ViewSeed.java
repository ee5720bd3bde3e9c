package app.core;

/** Obfuscator runtime: key. */
public final class ViewSeed {
    private ViewSeed() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
