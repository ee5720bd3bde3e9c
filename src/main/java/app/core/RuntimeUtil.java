package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class RuntimeUtil {
    private RuntimeUtil() {
    }

    public static String decryptString(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
