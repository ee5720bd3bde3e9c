package app.core;

/** Obfuscator runtime: key. */
public final class VioletSeed {
    private VioletSeed() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
