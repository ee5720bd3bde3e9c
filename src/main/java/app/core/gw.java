package app.core;

/** Obfuscator runtime: table. */
public final class gw {
    private gw() {
    }

    public static final short[] FQ = ShortTable.TABLE;
}
