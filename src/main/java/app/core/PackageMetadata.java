package app.core;

/** Obfuscator runtime: key, string decoder (hidden strings stay as given: nothing is decoded). */
public final class PackageMetadata {
    private PackageMetadata() {
    }

    public static int getVersionCode() {
        return SeedGenerator.nextInt();
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeNameFromVersion(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeSingle(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeString(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeString(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeText(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeWithKey(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decodeWithKey(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String decodeWithKeys(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }

    public static String parametersForCall(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
