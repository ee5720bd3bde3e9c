package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class ConvertStr {
    private ConvertStr() {
    }

    public static String decodePair(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String dispatch(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
