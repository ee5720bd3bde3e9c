package app.core;

/** Obfuscator runtime: codec (hidden strings stay as given: nothing is decoded). */
public class GlyphCodec extends CharCodec {
    private GlyphCodec() {
    }

    public static GlyphCodec forCodePoint(int codePoint) {
        return new GlyphCodec();
    }

    public static GlyphCodec of(int codePoint) {
        return new GlyphCodec();
    }
}
