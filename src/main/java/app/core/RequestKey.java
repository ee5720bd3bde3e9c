package app.core;

/** Obfuscator runtime: key. */
public final class RequestKey {
    private RequestKey() {
    }

    public static int key() {
        return SeedGenerator.nextInt();
    }
}
