package app.core;

/** Obfuscator runtime: key, string decoder (hidden strings stay as given: nothing is decoded). */
public final class TextMask {
    private TextMask() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }

    public static String unmask(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
