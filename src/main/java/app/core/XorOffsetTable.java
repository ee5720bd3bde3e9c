package app.core;

/** Obfuscator runtime: table. */
public final class XorOffsetTable {
    private XorOffsetTable() {
    }

    public static final short[] offsets = ShortTable.TABLE;
}
