package runtime;

/** Obfuscator runtime: key. */
public final class PadKey {
    private PadKey() {
    }

    public static int value() {
        return app.core.MersenneRandom.nextInt();
    }
}
