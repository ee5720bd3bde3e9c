package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class KeyedTextDecoder {
    private KeyedTextDecoder() {
    }

    public static String decodeWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
