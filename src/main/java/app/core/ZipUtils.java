package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class ZipUtils {
    private ZipUtils() {
    }

    public static String decodeName(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
