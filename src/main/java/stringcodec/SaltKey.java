package stringcodec;

/** Obfuscator runtime: key. */
public final class SaltKey {
    private SaltKey() {
    }

    public static int salt() {
        return app.core.SeedGenerator.nextInt();
    }
}
