package app.core;

/** Obfuscator runtime: key. */
public final class StringSeed {
    private StringSeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
