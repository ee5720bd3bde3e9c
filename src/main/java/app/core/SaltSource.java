package app.core;

/** Obfuscator runtime: key. */
public final class SaltSource {
    private SaltSource() {
    }

    public static int current() {
        return MersenneRandom.nextInt();
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }

    public static int seed() {
        return SeedTable.getCachedIndex();
    }

    public static int value() {
        return SecureRandomSource.nextInt2();
    }
}
