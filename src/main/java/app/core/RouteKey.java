package app.core;

/** Obfuscator runtime: key. */
public final class RouteKey {
    private RouteKey() {
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
