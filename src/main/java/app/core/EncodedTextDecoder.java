package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class EncodedTextDecoder {
    private EncodedTextDecoder() {
    }

    public static String decodeWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
