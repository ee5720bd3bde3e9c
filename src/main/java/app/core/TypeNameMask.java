package app.core;

/** Obfuscator runtime: table. */
public final class TypeNameMask {
    private TypeNameMask() {
    }

    public static final short[] VALUES = ShortTable.TABLE;
}
