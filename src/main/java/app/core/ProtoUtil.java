package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class ProtoUtil {
    private ProtoUtil() {
    }

    public static String decodeStringOffset(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
