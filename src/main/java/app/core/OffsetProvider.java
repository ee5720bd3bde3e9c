package app.core;

/** Obfuscator runtime: key. */
public final class OffsetProvider {
    private OffsetProvider() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int getKey() {
        return MersenneRandom.nextInt();
    }

    public static int getOffset() {
        return SeedGenerator.nextInt();
    }

    public static int offset() {
        return MersenneRandom.nextInt();
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
