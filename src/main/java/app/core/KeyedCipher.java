package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class KeyedCipher {
    private KeyedCipher() {
    }

    public static String decodeKeyed(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
