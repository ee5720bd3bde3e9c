package app.core;

/** Obfuscator runtime: key. */
public final class ClassSeedProvider {
    private ClassSeedProvider() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
