package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class StringShroud {
    private StringShroud() {
    }

    public static String unwrap(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
