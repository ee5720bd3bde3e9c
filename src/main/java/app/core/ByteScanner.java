package app.core;

/** Obfuscator runtime: key, string decoder (hidden strings stay as given: nothing is decoded). */
public final class ByteScanner {
    private ByteScanner() {
    }

    public static int nextInt() {
        return MersenneRandom.nextInt();
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decode(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeChars(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeName(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeName(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeString(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeWithSeed(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
