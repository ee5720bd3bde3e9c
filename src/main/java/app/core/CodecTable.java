package app.core;

/** Obfuscator runtime: table. */
public final class CodecTable {
    private CodecTable() {
    }

    public static final short[] KEYS = ShortTable.TABLE;
}
