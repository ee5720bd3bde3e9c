package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class Stub {
    private Stub() {
    }

    public static String decodeText(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
