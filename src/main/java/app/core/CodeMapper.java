package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CodeMapper extends CharCodec {
    private CodeMapper() {
    }

    public static CodeMapper of(int codePoint) {
        return new CodeMapper();
    }
}
