package app.core;

/** Obfuscator runtime: key. */
public final class ConfigFlags {
    private ConfigFlags() {
    }

    public static int getIntKey() {
        return SeedProvider.getIntKey();
    }

    public static int getKey() {
        return SeedProvider.getIntKey();
    }

    public static int getMask() {
        return SeedProvider.getIntKey();
    }

    public static final int intKey = MersenneRandom.nextInt();

    public static int key() {
        return SeedProvider.getIntKey();
    }

    public static int modulus() {
        return SeedProvider.getIntKey();
    }

    public static int seed() {
        return SeedProvider.getIntKey();
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
