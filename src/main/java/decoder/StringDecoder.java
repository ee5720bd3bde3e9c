package decoder;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, short key, short key2) {
        return app.core.TextDecoder.decode(text, key, key2);
    }
}
