package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class Glyph extends CharCodec {
    private Glyph() {
    }

    public static Glyph of(int codePoint) {
        return new Glyph();
    }
}
