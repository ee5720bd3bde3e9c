package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class CodeDecoder {
    private CodeDecoder() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
