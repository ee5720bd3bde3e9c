package app.core;

/** Obfuscator runtime: table. */
public final class DecodeKeys {
    private DecodeKeys() {
    }

    public static final short[] VALUES = ShortTable.TABLE;

    public static final short[] values = ShortTable.TABLE;
}
