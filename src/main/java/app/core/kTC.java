package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class kTC {
    private kTC() {
    }

    public static String uQ(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
