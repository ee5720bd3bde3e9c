package app.core;

/** Obfuscator runtime: table. */
public final class CodeTable {
    private CodeTable() {
    }

    public static final short[] SHIFTS = ShortTable.TABLE;
}
