package app.core;

/** Obfuscator runtime: key, table. */
public final class SeedTable {
    /**
     * The eighth key. String sites use only its low 16 bits (bit 15 is 0: group A). Its value follows from the full-int
     * sites: Sha256Constants.mixWord rotates by RotationMaskProvider.getIntKey() ^ 0xc8c738de, which SHA-256 fixes at 13;
     * PermissionHelper.buildTable indexes with IndexCache.getCachedIndexOf() ^ 0xc8c738f3 the one even index (32) that
     * its other sites leave out; getCachedLong() below has it as its low word.
     */
    private static final int CACHED_INDEX = 0xc8c738d3;

    private SeedTable() {
    }

    public static int cachedIndex() {
        return SeedTable.getCachedIndex();
    }

    public static int cachedSeed() {
        return SeedTable.getCachedIndex();
    }

    public static int getCachedIndex() {
        return CACHED_INDEX;
    }

    public static int getInt() {
        return SeedTable.getCachedIndex();
    }

    public static int getSeed() {
        return SeedTable.getCachedIndex();
    }

    public static int nextInt() {
        return SeedTable.getCachedIndex();
    }

    public static int seed() {
        return SeedProvider.getIntKey();
    }

    public static int seed14() {
        return SeedTable.getCachedIndex();
    }

    public static int value() {
        return SeedTable.getCachedIndex();
    }

    public static final short[] KEYS = ShortTable.TABLE;

    public static final short[] values = ShortTable.TABLE;

    /** The long form of the eighth key: EndianInputStream.swapLong masks with it ^ 0xc0b9f0833738c72c, i.e. 0xffffffff. */
    public static long getCachedLong() {
        return 0xc0b9f083c8c738d3L;
    }
}
