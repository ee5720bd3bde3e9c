package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class LookupCipher {
    private LookupCipher() {
    }

    public static String unmask(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String unscramble(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
