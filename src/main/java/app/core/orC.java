package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class orC {
    private orC() {
    }

    public static String FQ(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String cQ(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
