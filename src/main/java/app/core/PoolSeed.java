package app.core;

/** Obfuscator runtime: key. */
public final class PoolSeed {
    private PoolSeed() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
