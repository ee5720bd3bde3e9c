package stringcodec;

/** Obfuscator runtime: key. */
public final class ShiftKey {
    private ShiftKey() {
    }

    public static int shift() {
        return app.core.SeedGenerator.nextInt();
    }
}
