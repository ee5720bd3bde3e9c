package app.core;

/** Obfuscator runtime: key. */
public final class SeedSplitter {
    private SeedSplitter() {
    }

    public static int getLongKey() {
        return SeedGenerator.nextInt();
    }
}
