package app.core;

/** Obfuscator runtime: key. */
public final class TextSeed {
    private TextSeed() {
    }

    public static int get() {
        return MersenneRandom.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
