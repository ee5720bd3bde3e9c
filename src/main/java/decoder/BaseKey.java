package decoder;

/** Obfuscator runtime: key. */
public final class BaseKey {
    private BaseKey() {
    }

    public static int value() {
        return app.core.SeedProvider.getIntKey();
    }
}
