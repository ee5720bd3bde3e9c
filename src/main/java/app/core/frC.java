package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class frC {
    private frC() {
    }

    public static String lQ(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String oQ(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
