package app.core;

/** Obfuscator runtime: key. */
public final class PrefsSeed {
    private PrefsSeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
