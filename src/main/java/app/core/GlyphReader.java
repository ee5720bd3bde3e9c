package app.core;

/** Obfuscator runtime: reader (hidden strings stay as given: nothing is decoded). */
public class GlyphReader extends CodePointReader {
    public GlyphReader(String text) {
        super(text);
    }
}
