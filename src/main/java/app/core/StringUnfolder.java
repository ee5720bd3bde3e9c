package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class StringUnfolder {
    private StringUnfolder() {
    }

    public static String decodeWithPair(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
