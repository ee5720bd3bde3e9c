package app.core;

/** Obfuscator runtime: key. */
public final class CipherSeed {
    private CipherSeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }

    public static int getSeed() {
        return MersenneRandom.nextInt();
    }

    public static final int intKey = SeedGenerator.nextInt();

    public static int seed() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
