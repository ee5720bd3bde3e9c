package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class OffsetDecoder {
    private OffsetDecoder() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decode(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeStringOffset(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
