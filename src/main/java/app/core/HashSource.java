package app.core;

/** Obfuscator runtime: key. */
public final class HashSource {
    private HashSource() {
    }

    public static int getValue() {
        return SeedGenerator.nextInt();
    }

    public static int mainClassHash() {
        return SeedGenerator.nextInt();
    }
}
