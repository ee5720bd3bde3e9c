package decoder;

/** Obfuscator runtime: key. */
public final class ResultKey {
    private ResultKey() {
    }

    public static int value() {
        return app.core.MersenneRandom.nextInt();
    }
}
