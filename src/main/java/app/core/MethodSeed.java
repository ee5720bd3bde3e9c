package app.core;

/** Obfuscator runtime: key. */
public final class MethodSeed {
    private MethodSeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
