package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CharMapper extends CharCodec {
    private CharMapper() {
    }

    public static CharMapper forChar(int codePoint) {
        return new CharMapper();
    }

    public static CharMapper forCode(int codePoint) {
        return new CharMapper();
    }

    public static CharMapper forCodePoint(int codePoint) {
        return new CharMapper();
    }

    public static CharMapper of(int codePoint) {
        return new CharMapper();
    }
}
