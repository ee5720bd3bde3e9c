package core;

/** Obfuscator runtime: key. */
public final class KeySeed {
    private KeySeed() {
    }

    public static int getIntKey() {
        return app.core.SeedGenerator.nextInt();
    }
}
