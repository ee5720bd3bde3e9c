package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class FieldNameStrings {
    private FieldNameStrings() {
    }

    public static String decodeScrambled(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
