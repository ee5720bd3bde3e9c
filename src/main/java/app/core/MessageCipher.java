package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class MessageCipher {
    private MessageCipher() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeKeyed(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeWithKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
