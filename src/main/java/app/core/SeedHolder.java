package app.core;

/** Obfuscator runtime: key. */
public final class SeedHolder {
    private SeedHolder() {
    }

    public static int getInt() {
        return SeedGenerator.nextInt();
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int getSeed() {
        return SeedGenerator.nextInt();
    }
}
