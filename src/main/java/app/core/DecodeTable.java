package app.core;

/** Obfuscator runtime: table. */
public final class DecodeTable {
    private DecodeTable() {
    }

    public static final short[] keys = ShortTable.TABLE;
}
