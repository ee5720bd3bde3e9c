package runtime;

/** Obfuscator runtime: key. */
public final class OffsetKey {
    private OffsetKey() {
    }

    public static int value() {
        return app.core.SeedGenerator.nextInt();
    }
}
