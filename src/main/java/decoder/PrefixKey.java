package decoder;

/** Obfuscator runtime: key. */
public final class PrefixKey {
    private PrefixKey() {
    }

    public static int value() {
        return app.core.MersenneRandom.nextInt();
    }
}
