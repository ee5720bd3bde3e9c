package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class LrC {
    private LrC() {
    }

    public static String QQ(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
