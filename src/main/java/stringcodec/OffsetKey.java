package stringcodec;

/** Obfuscator runtime: key. */
public final class OffsetKey {
    private OffsetKey() {
    }

    public static int offset() {
        return app.core.SeedGenerator.nextInt();
    }
}
