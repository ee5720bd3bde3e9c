package app.core;

/** Obfuscator runtime: key. */
public final class MaskKey {
    private MaskKey() {
    }

    public static int get() {
        return MersenneRandom.nextInt();
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int mask() {
        return MersenneRandom.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
