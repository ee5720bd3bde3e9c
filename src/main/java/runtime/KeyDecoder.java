package runtime;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class KeyDecoder {
    private KeyDecoder() {
    }

    public static String decode(String text, short key) {
        return app.core.TextDecoder.decode(text, key);
    }
}
