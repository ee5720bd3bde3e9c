package app.core;

/** Obfuscator runtime: key, table. */
public final class SeedTable {
    /** The eighth string key: only its low 16 bits are used, and their bit 15 is 0 (group A). Its exact value is not known. */
    private static final int CACHED_INDEX = 0x1d2b;

    private SeedTable() {
    }

    public static int cachedIndex() {
        return SeedGenerator.nextInt();
    }

    public static int cachedSeed() {
        return SeedGenerator.nextInt();
    }

    public static int getCachedIndex() {
        return CACHED_INDEX;
    }

    public static int getCachedLong() {
        return MersenneRandom.nextInt();
    }

    public static int getInt() {
        return SeedGenerator.nextInt();
    }

    public static int getSeed() {
        return SeedGenerator.nextInt();
    }

    public static int nextInt() {
        return SeedGenerator.nextInt();
    }

    public static int seed() {
        return SeedProvider.getIntKey();
    }

    public static int seed14() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }

    public static final short[] KEYS = ShortTable.TABLE;

    public static final short[] values = ShortTable.TABLE;
}
