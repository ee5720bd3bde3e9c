package app.core;

/** Obfuscator runtime: key. */
public final class SaltProvider {
    private SaltProvider() {
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }

    public static int getSalt() {
        return SeedGenerator.nextInt();
    }

    public static int salt() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
