package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class StringHelper {
    private StringHelper() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeChars(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeChars(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeName(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeString(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeString(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeWithKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String restoreString(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String transformString(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String transformString(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String transformText(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String unmask(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
