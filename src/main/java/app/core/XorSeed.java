package app.core;

/** Obfuscator runtime: key. */
public final class XorSeed {
    private XorSeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
