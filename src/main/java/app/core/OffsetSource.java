package app.core;

/** Obfuscator runtime: key. */
public final class OffsetSource {
    private OffsetSource() {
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

    public static int getOffset() {
        return MersenneRandom.nextInt();
    }

    public static int key() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
