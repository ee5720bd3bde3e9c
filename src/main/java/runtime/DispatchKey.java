package runtime;

/** Obfuscator runtime: key. */
public final class DispatchKey {
    private DispatchKey() {
    }

    public static int value() {
        return app.core.SeedProvider.getIntKey();
    }
}
