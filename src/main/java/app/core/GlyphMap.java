package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class GlyphMap extends CharCodec {
    private GlyphMap() {
    }

    public static GlyphMap forCodePoint(int codePoint) {
        return new GlyphMap();
    }
}
