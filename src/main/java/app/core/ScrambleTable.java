package app.core;

/** Obfuscator runtime: table. */
public final class ScrambleTable {
    private ScrambleTable() {
    }

    public static final short[] KEY = ShortTable.TABLE;
}
