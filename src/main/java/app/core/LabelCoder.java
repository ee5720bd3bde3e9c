package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class LabelCoder {
    private LabelCoder() {
    }

    public static String unmask(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String unshift(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
