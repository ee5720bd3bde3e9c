package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeLabel(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeMessage(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeString(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeString(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeStringWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String getString(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
