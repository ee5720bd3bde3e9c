package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CodeStrategy2 extends CharCodec {
    private CodeStrategy2() {
    }

    public static CodeStrategy2 newStrategy(int codePoint) {
        return new CodeStrategy2();
    }
}
