package app.core;

/** Obfuscator runtime: key, string decoder (hidden strings stay as given: nothing is decoded). */
public final class HashUtils {
    private HashUtils() {
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeChars(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeName(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeNameWithKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodePair(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodePairedName(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeString(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeString(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeWithKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    /** Key bytes for PermissionHelper.buildTable, which nothing calls; their content is not known. buildTable reads indices 0..56. */
    public static byte[] getKeyBytes() {
        return new byte[57];
    }
}
