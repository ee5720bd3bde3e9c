package app.core;

/** Obfuscator runtime: key, table. */
public final class KeyTable {
    private KeyTable() {
    }

    public static int getInt() {
        return SeedGenerator.nextInt();
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }

    public static final short[] ENTRIES = ShortTable.TABLE;

    public static final short[] KEYS = ShortTable.TABLE;

    public static final short[] MASK = ShortTable.TABLE;

    public static final short[] SHIFTS = ShortTable.TABLE;

    public static final short[] TABLE = ShortTable.TABLE;

    public static final short[] VALUES = ShortTable.TABLE;

    public static final short[] entries = ShortTable.TABLE;

    public static final short[] keys = ShortTable.TABLE;

    public static final short[] masks = ShortTable.TABLE;

    public static final short[] shifts = ShortTable.TABLE;

    public static final short[] table = ShortTable.TABLE;

    public static final short[] values = ShortTable.TABLE;
}
