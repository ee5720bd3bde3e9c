package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class GlyphMapper extends CharCodec {
    private GlyphMapper() {
    }

    public static GlyphMapper forCode(int codePoint) {
        return new GlyphMapper();
    }

    public static GlyphMapper forCodePoint(int codePoint) {
        return new GlyphMapper();
    }

    public static GlyphMapper of(int codePoint) {
        return new GlyphMapper();
    }
}
