package app.core;

/** Obfuscator runtime: key. */
public final class TertiarySeed {
    private TertiarySeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
