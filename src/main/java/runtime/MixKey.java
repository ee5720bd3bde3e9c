package runtime;

/** Obfuscator runtime: key. */
public final class MixKey {
    private MixKey() {
    }

    public static int value() {
        return app.core.SeedGenerator.nextInt();
    }
}
