package app.core;

/** Obfuscator runtime: key. */
public final class ApiKeyHelper {
    private ApiKeyHelper() {
    }

    public static int keyVersion() {
        return SeedProvider.getIntKey();
    }
}
