package app.core;

/** Obfuscator runtime: key, string decoder (hidden strings stay as given: nothing is decoded). */
public final class HashUtils {
    private HashUtils() {
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }

    public static int getKeyBytes() {
        return SeedGenerator.nextInt();
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeChars(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeName(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeNameWithKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodePair(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodePairedName(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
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
}
