package app.core;

/** Obfuscator runtime: key. */
public final class TypeSeed {
    private TypeSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
