package app.core;

/** Obfuscator runtime: codec, string decoder (hidden strings stay as given: nothing is decoded). */
public class CharShifter extends CharCodec {
    private CharShifter() {
    }

    public static CharShifter forCodePoint(int codePoint) {
        return new CharShifter();
    }

    public static CharShifter of(int codePoint) {
        return new CharShifter();
    }

    public static String shift(String text, short key) {
        return TextDecoder.decode(text, key);
    }
}
