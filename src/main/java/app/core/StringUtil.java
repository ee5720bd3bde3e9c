package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class StringUtil {
    private StringUtil() {
    }

    public static String decodeString(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeText(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
