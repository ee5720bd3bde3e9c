package stringcodec;

/** Obfuscator runtime: key. */
public final class SeedKey {
    private SeedKey() {
    }

    public static int seed() {
        return app.core.MersenneRandom.nextInt();
    }
}
