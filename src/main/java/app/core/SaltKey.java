package app.core;

/** Obfuscator runtime: key. */
public final class SaltKey {
    private SaltKey() {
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
