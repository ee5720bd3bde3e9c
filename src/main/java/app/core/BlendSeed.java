package app.core;

/** Obfuscator runtime: key. */
public final class BlendSeed {
    private BlendSeed() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
