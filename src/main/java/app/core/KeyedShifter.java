package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class KeyedShifter {
    private KeyedShifter() {
    }

    public static String decode(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
