package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class TextRotor {
    private TextRotor() {
    }

    public static String rewind(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String unrotate(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
