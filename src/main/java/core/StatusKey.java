package core;

/** Obfuscator runtime: key. */
public final class StatusKey {
    private StatusKey() {
    }

    public static int get() {
        return app.core.SeedGenerator.nextInt();
    }
}
