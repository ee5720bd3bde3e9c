package runtime;

/** Obfuscator runtime: key. */
public final class BiasKey {
    private BiasKey() {
    }

    public static int value() {
        return app.core.SeedGenerator.nextInt();
    }
}
