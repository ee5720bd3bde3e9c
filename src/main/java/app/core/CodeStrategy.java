package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CodeStrategy extends CharCodec {
    private CodeStrategy() {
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
}
