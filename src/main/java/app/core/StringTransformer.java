package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class StringTransformer {
    private StringTransformer() {
    }

    public static String transformString(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
