package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class KeyCodec {
    private KeyCodec() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decode(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeMessage(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeName(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeVariant(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
