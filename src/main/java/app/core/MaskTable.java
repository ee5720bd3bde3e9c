package app.core;

/** Obfuscator runtime: table. */
public final class MaskTable {
    private MaskTable() {
    }

    public static final short[] VALUES = ShortTable.TABLE;

    public static final short[] masks = ShortTable.TABLE;

    public static final short[] values = ShortTable.TABLE;
}
