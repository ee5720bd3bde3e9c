package app.core;

/** Obfuscator runtime: key. */
public final class SeedSource {
    private SeedSource() {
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

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int getKey() {
        return MersenneRandom.nextInt();
    }

    public static int getSeed() {
        return MersenneRandom.nextInt();
    }

    public static int nextInt() {
        return SeedGenerator.nextInt();
    }

    public static int nextValue() {
        return MersenneRandom.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
