package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class AppRestarter {
    private AppRestarter() {
    }

    public static String applyAppClass(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
