package runtime;

/** Obfuscator runtime: key, table. */
public final class KeyTable {
    private KeyTable() {
    }

    public static int getKey() {
        return app.core.MersenneRandom.nextInt();
    }

    public static final short[] VALUES = app.core.ShortTable.TABLE;
}
