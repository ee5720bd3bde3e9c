package app.core;

/** Obfuscator runtime: key. */
public final class BiasSeed {
    private BiasSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
