package app.core;

/** Obfuscator runtime: key. */
public final class MethodNameSeed {
    private MethodNameSeed() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
