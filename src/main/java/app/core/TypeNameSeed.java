package app.core;

/** Obfuscator runtime: key. */
public final class TypeNameSeed {
    private TypeNameSeed() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
