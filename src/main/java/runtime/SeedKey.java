package runtime;

/** Obfuscator runtime: key. */
public final class SeedKey {
    private SeedKey() {
    }

    public static int value() {
        return app.core.MersenneRandom.nextInt();
    }
}
