package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class PackageUtils {
    private PackageUtils() {
    }

    public static String decodeScrambled(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
