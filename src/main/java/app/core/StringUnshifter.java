package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class StringUnshifter {
    private StringUnshifter() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeByOffset(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeByXor(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
