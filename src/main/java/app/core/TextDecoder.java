package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key, short key2) {
        return text;
    }

    public static String decodeAlt(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeDouble(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeMasked(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodePair(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeShifted(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeSingle(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeText(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeVariant(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeWithKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeWithStep(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeWithTwoKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String unmask(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String unmask(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String unscramble(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
