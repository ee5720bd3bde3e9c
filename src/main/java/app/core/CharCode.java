package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CharCode extends CharCodec {
    private CharCode() {
    }

    public static CharCode forCode(int codePoint) {
        return new CharCode();
    }
}
