package app.core;

/** Obfuscator runtime: key. */
public final class FieldSeed {
    private FieldSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
