package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class FileUtil {
    private FileUtil() {
    }

    public static String decode(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeClassName(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeKeyed(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeName(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeString(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeStringMasked(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeStringOffset(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeText(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeWithOffsets(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String unscramble(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
