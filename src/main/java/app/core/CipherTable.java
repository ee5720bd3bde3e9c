package app.core;

/** Obfuscator runtime: table. */
public final class CipherTable {
    private CipherTable() {
    }

    public static final short[] KEYS = ShortTable.TABLE;

    public static final short[] values = ShortTable.TABLE;
}
