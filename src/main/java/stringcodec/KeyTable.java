package stringcodec;

/** Obfuscator runtime: table. */
public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] VALUES = app.core.ShortTable.TABLE;
}
