package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class CharMap extends CharCodec {
    private CharMap() {
    }

    public static CharMap forCodePoint(int codePoint) {
        return new CharMap();
    }
}
