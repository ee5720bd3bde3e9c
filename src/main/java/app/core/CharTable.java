package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CharTable extends CharCodec {
    private CharTable() {
    }

    public static CharTable forChar(int codePoint) {
        return new CharTable();
    }

    public static CharTable forCodePoint(int codePoint) {
        return new CharTable();
    }

    public static CharTable of(int codePoint) {
        return new CharTable();
    }
}
