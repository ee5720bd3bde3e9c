package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class TextDecipher {
    private TextDecipher() {
    }

    public static String decodeFirst(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeSecond(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
