package app.core;

/** Obfuscator runtime: key. */
public final class AdjusterSeed {
    private AdjusterSeed() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
