package app.core;

/** Obfuscator runtime: table. */
public final class ShortKeyTable {
    private ShortKeyTable() {
    }

    public static final short[] KEYS = ShortTable.TABLE;
}
