package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class nrC {
    private nrC() {
    }

    public static String kQ(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String wQ(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
