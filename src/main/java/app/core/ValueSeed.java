package app.core;

/** Obfuscator runtime: key. */
public final class ValueSeed {
    private ValueSeed() {
    }

    public static int getInt() {
        return PcgRandom.getInt();
    }
}
