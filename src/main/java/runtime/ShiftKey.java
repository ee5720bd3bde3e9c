package runtime;

/** Obfuscator runtime: key. */
public final class ShiftKey {
    private ShiftKey() {
    }

    public static int value() {
        return app.core.SeedGenerator.nextInt();
    }
}
