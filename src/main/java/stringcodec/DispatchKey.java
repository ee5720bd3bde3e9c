package stringcodec;

/** Obfuscator runtime: key. */
public final class DispatchKey {
    private DispatchKey() {
    }

    public static int key() {
        return app.core.SeedProvider.getIntKey();
    }
}
