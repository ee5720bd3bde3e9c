package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class TokenCoder {
    private TokenCoder() {
    }

    public static String unmask(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
