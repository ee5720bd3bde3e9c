package core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String text, short key, short key2) {
        return app.core.TextDecoder.decode(text, key, key2);
    }
}
