package app.core;

/** Obfuscator runtime: key, table. */
public final class SeedTable {
    /**
     * The eighth key. String sites use only its low 16 bits (bit 15 is 0: group A). PermissionHelper.buildTable indexes
     * its key bytes with IndexCache.getCachedIndexOf() ^ 0xc8c738f3, and index 32 is the one that the other sites leave out.
     */
    private static final int CACHED_INDEX = 0xc8c738d3;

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
