package app.core;

/** Obfuscator runtime: key. */
public final class KeySeed {
    private KeySeed() {
    }

    public static int current() {
        return SeedGenerator.nextInt();
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }

    public static int getInt() {
        return SeedGenerator.nextInt();
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
