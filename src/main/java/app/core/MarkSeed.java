package app.core;

/** Obfuscator runtime: key. */
public final class MarkSeed {
    private MarkSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
