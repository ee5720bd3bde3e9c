package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CodePointCodec extends CharCodec {
    private CodePointCodec() {
    }

    public static CodePointCodec forCodePoint(int codePoint) {
        return new CodePointCodec();
    }

    public static CodePointCodec of(int codePoint) {
        return new CodePointCodec();
    }
}
