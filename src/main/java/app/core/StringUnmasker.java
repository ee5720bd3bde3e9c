package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class StringUnmasker {
    private StringUnmasker() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decode(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeWithPair(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String unmask(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String unmask(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
