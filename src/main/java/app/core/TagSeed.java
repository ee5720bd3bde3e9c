package app.core;

/** Obfuscator runtime: key. */
public final class TagSeed {
    private TagSeed() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
