package app.core;

/** Obfuscator runtime: codec, table (hidden strings stay as given: nothing is decoded). */
public class GlyphTable extends CharCodec {
    private GlyphTable() {
    }

    public static GlyphTable forCode(int codePoint) {
        return new GlyphTable();
    }

    public static final short[] masks = ShortTable.TABLE;
}
