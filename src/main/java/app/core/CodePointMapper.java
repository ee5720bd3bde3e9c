package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CodePointMapper extends CharCodec {
    private CodePointMapper() {
    }

    public static CodePointMapper of(int codePoint) {
        return new CodePointMapper();
    }
}
