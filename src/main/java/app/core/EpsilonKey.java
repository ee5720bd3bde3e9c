package app.core;

/** Obfuscator runtime: key. */
public final class EpsilonKey {
    private EpsilonKey() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
