package app.core;

/** Obfuscator runtime: key. */
public final class AdapterSeed {
    private AdapterSeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
