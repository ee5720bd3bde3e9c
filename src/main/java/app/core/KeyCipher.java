package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class KeyCipher {
    private KeyCipher() {
    }

    public static String decodeSingle(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
