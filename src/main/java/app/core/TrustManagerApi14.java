package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class TrustManagerApi14 {
    private TrustManagerApi14() {
    }

    public static String decodeString(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
