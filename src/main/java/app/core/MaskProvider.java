package app.core;

/** Obfuscator runtime: key. */
public final class MaskProvider {
    private MaskProvider() {
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }

    public static int getMask() {
        return SeedGenerator.nextInt();
    }

    public static int mask() {
        return SeedGenerator.nextInt();
    }

    public static int nextMask() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
