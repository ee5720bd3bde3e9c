package app.core;

/** Obfuscator runtime: key. */
public final class SessionController {
    private SessionController() {
    }

    public static int decodeInt() {
        return SeedProvider.getIntKey();
    }
}
