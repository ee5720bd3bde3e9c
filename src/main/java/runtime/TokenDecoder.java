package runtime;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class TokenDecoder {
    private TokenDecoder() {
    }

    public static String decode(String text, short key) {
        return app.core.TextDecoder.decode(text, key);
    }
}
