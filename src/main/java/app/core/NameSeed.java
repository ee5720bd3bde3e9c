package app.core;

/** Obfuscator runtime: key. */
public final class NameSeed {
    private NameSeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
