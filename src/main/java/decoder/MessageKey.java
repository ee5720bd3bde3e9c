package decoder;

/** Obfuscator runtime: key. */
public final class MessageKey {
    private MessageKey() {
    }

    public static int value() {
        return app.core.SeedGenerator.nextInt();
    }
}
