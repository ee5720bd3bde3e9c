package app.core;

/** Obfuscator runtime: key. */
public final class StringKey {
    private StringKey() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }

    public static int stringKey() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
