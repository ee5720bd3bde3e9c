package app.core;

/** Obfuscator runtime: codec, string decoder (hidden strings stay as given: nothing is decoded). */
public class CharCodec {
    protected CharCodec() {
    }

    public int apply(int value) {
        return value;
    }

    public int charAt(int value) {
        return value;
    }

    public int charOf(int value) {
        return value;
    }

    public int charToInt(int value) {
        return value;
    }

    public int codeAt(int value) {
        return value;
    }

    public int codeOf(int value) {
        return value;
    }

    public int decode(int value) {
        return value;
    }

    public int encode(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public int fromIndex(int value) {
        return value;
    }

    public int fromNumber(int value) {
        return value;
    }

    public int fromOffset(int value) {
        return value;
    }

    public int fromOrdinal(int value) {
        return value;
    }

    public int fromValue(int value) {
        return value;
    }

    public int indexOf(int value) {
        return value;
    }

    public int intToChar(int value) {
        return value;
    }

    public int offset(int value) {
        return value;
    }

    public int offsetOf(int value) {
        return value;
    }

    public int processCode(int value) {
        return value;
    }

    public int read(int value) {
        return value;
    }

    public int restore(int value) {
        return value;
    }

    public int shift(int value) {
        return value;
    }

    public int toChar(int value) {
        return value;
    }

    public int toCode(int value) {
        return value;
    }

    public int toIndex(int value) {
        return value;
    }

    public int toNumber(int value) {
        return value;
    }

    public int toOffset(int value) {
        return value;
    }

    public int toOrdinal(int value) {
        return value;
    }

    public int toValue(int value) {
        return value;
    }

    public int unprocess(int value) {
        return value;
    }

    public int valueOf(int value) {
        return value;
    }

    public int write(int value) {
        return value;
    }

    public static CharCodec forChar(int codePoint) {
        return new CharCodec();
    }

    public static CharCodec forCode(int codePoint) {
        return new CharCodec();
    }

    public static CharCodec forCodePoint(int codePoint) {
        return new CharCodec();
    }

    public static CharCodec of(int codePoint) {
        return new CharCodec();
    }

    public static String decode(String text, short key) {
        return TextDecoder.decode(text, key);
    }

    public static String decode(String text, short key, short key2) {
        return TextDecoder.decode(text, key, key2);
    }
}
