package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class ErC {
    private ErC() {
    }

    public static String BQ(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String CQ(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
