package app.core;

/** Obfuscator runtime: table. */
public final class ShiftTable {
    private ShiftTable() {
    }

    public static final short[] KEYS = ShortTable.TABLE;

    public static final short[] SHIFTS = ShortTable.TABLE;

    public static final short[] VALUES = ShortTable.TABLE;

    public static final short[] shifts = ShortTable.TABLE;

    public static final short[] table = ShortTable.TABLE;

    public static final short[] values = ShortTable.TABLE;
}
