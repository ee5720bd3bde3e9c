package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decode(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeMasked(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodePair(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeString(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeStringOffset(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeWithKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeWithPair(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String unmask(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
