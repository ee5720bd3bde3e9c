package core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class CharPredicate {
    private CharPredicate() {
    }

    public static String decryptString(String text, short key) {
        return app.core.TextDecoder.decode(text, key);
    }

    public static String decryptWithKey(String text, short key) {
        return app.core.TextDecoder.decode(text, key);
    }
}
