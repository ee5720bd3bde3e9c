package decoder;

/** Obfuscator runtime: table. */
public final class KeyTable {
    private KeyTable() {
    }

    public static final short[] values = app.core.ShortTable.TABLE;
}
