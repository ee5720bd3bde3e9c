package app.core;

/** Obfuscator runtime: key. */
public final class LookupSeed {
    private LookupSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
