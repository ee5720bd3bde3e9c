package app.core;

/** Obfuscator runtime: table. */
public final class ShortKeys {
    private ShortKeys() {
    }

    public static final short[] VALUES = ShortTable.TABLE;
}
