package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class StringVault {
    private StringVault() {
    }

    public static String open(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
