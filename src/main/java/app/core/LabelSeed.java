package app.core;

/** Obfuscator runtime: key. */
public final class LabelSeed {
    private LabelSeed() {
    }

    public static int get() {
        return MersenneRandom.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
