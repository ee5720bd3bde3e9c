package uu;

/** Obfuscator runtime: table. */
public final class JK {
    private JK() {
    }

    public static final short[] Yd = app.core.ShortTable.TABLE;
}
