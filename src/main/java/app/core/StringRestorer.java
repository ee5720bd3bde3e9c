package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class StringRestorer {
    private StringRestorer() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String restore(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
