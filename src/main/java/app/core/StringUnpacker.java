package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class StringUnpacker {
    private StringUnpacker() {
    }

    public static String decodeWithPair(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
