package app.core;

/** Obfuscator runtime: key. */
public final class MaskSource {
    private MaskSource() {
    }

    public static int current() {
        return SeedGenerator.nextInt();
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }

    public static int getInt() {
        return MersenneRandom.nextInt();
    }

    public static int getMask() {
        return MersenneRandom.nextInt();
    }

    public static int key() {
        return MersenneRandom.nextInt();
    }

    public static int nextInt() {
        return MersenneRandom.nextInt();
    }

    public static int nextMask() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
