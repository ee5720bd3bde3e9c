package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class MethodProvider {
    private MethodProvider() {
    }

    public static String decodeWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
