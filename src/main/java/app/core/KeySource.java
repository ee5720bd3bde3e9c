package app.core;

/** Obfuscator runtime: key. */
public final class KeySource {
    private KeySource() {
    }

    public static int current() {
        return SeedGenerator.nextInt();
    }

    public static int getInt() {
        return SeedGenerator.nextInt();
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }

    public static int key() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
