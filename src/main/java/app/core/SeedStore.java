package app.core;

/** Obfuscator runtime: key. */
public final class SeedStore {
    private SeedStore() {
    }

    public static int getInt() {
        return SeedGenerator.nextInt();
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }

    public static int getSeed() {
        return SeedGenerator.nextInt();
    }
}
