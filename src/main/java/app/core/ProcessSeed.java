package app.core;

/** Obfuscator runtime: key. */
public final class ProcessSeed {
    private ProcessSeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
