package core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class ShiftDecoder {
    private ShiftDecoder() {
    }

    public static String decode(String text, short key) {
        return app.core.TextDecoder.decode(text, key);
    }
}
