package app.core;

/** Obfuscator runtime: table. */
public final class XorTable {
    private XorTable() {
    }

    public static final short[] KEYS = ShortTable.TABLE;

    public static final short[] values = ShortTable.TABLE;
}
