package app.core;

/** Obfuscator runtime: key. */
public final class IntSeed {
    private IntSeed() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
