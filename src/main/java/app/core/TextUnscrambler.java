package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class TextUnscrambler {
    private TextUnscrambler() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeDouble(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeSingle(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
