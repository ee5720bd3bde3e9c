package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class XrC {
    private XrC() {
    }

    public static String KQ(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String tQ(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
