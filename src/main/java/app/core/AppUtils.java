package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class AppUtils {
    private AppUtils() {
    }

    public static String JsonReader(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodePair(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeText(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decryptName(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decryptString(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decryptStringWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decryptStringWithKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decryptWithKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
