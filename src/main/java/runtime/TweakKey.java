package runtime;

/** Obfuscator runtime: key. */
public final class TweakKey {
    private TweakKey() {
    }

    public static int value() {
        return app.core.SeedGenerator.nextInt();
    }
}
