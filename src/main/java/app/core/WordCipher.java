package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class WordCipher {
    private WordCipher() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
