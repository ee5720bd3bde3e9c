package app.core;

/** Obfuscator runtime: key. */
public final class PresenterSeed {
    private PresenterSeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
