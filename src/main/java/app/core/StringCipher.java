package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decode(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodePair(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeSingle(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeWithKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decrypt(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decryptString(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decryptStringWithKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String reveal(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String unscramble(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
