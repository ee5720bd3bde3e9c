package app.core;

/** Obfuscator runtime: key. */
public final class TableKey {
    private TableKey() {
    }

    public static int getValue() {
        return PcgRandom.getInt();
    }
}
