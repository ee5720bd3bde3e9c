package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class GrC {
    private GrC() {
    }

    public static String jQ(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String xQ(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
