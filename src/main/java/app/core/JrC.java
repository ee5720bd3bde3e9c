package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class JrC {
    private JrC() {
    }

    public static String OQ(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String qQ(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
