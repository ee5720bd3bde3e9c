package core;

/** Obfuscator runtime: key. */
public final class HashSeed {
    private HashSeed() {
    }

    public static int value() {
        return app.core.SeedGenerator.nextInt();
    }
}
