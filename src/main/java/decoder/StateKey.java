package decoder;

/** Obfuscator runtime: key. */
public final class StateKey {
    private StateKey() {
    }

    public static int value() {
        return app.core.SeedGenerator.nextInt();
    }
}
