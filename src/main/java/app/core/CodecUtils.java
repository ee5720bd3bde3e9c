package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class CodecUtils {
    private CodecUtils() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodePlain(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeShifted(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeString(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeWithKeyPair(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeWithKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    /** Called only from PermissionHelper.applyDelay, whose result nothing reads; no work is shown for it. */
    public static void processBlocks(int count) {
    }
}
