package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class LogTagResolver {
    private LogTagResolver() {
    }

    public static String decodeChars(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
