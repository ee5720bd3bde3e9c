package decoder;

/** Obfuscator runtime: key. */
public final class PathKey {
    private PathKey() {
    }

    public static int value() {
        return app.core.SeedGenerator.nextInt();
    }
}
