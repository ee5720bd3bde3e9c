package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class DualKeyDecoder {
    private DualKeyDecoder() {
    }

    public static String decode(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeBackward(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeForward(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeString(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeStringOffset(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
