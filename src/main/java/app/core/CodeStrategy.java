package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CodeStrategy extends CharCodec {
    protected CodeStrategy() {
    }

    public static CodeStrategy forChar(int codePoint) {
        return new CodeStrategy();
    }

    public static CodeStrategy forCode(int codePoint) {
        return new CodeStrategy();
    }

    public static CodeStrategy forCodePoint(int codePoint) {
        return new CodeStrategy();
    }

    public static CodeStrategy of(int codePoint) {
        return new CodeStrategy();
    }

    /** ModularIntCodec and RangeCodeScheme narrow this; the plain strategy takes every code. */
    public boolean test(int code) {
        return true;
    }

    public int size() {
        return Character.MAX_CODE_POINT + 1;
    }
}
