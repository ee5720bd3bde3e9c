package app.core;

/** Obfuscator runtime: key. */
public final class PrimeSieve {
    private PrimeSieve() {
    }

    public static int currentKey() {
        return SeedGenerator.nextInt();
    }
}
