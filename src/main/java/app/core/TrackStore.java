package app.core;

/** Obfuscator runtime: string decoder (hidden strings stay as given: nothing is decoded). */
public final class TrackStore {
    private TrackStore() {
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodePayload(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
