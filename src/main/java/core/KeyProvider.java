package core;

/** Obfuscator runtime: key. */
public final class KeyProvider {
    private KeyProvider() {
    }

    public static int getIntKey() {
        return app.core.SeedGenerator.nextInt();
    }
}
