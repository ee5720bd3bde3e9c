package runtime;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class LabelDecoder {
    private LabelDecoder() {
    }

    public static String decode(String text, short key, short key2) {
        return app.core.TextDecoder.decode(text, key, key2);
    }

    public static String decodeWithKey(String text, short key) {
        return app.core.TextDecoder.decode(text, key);
    }
}
