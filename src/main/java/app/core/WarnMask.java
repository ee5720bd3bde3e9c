package app.core;

/** Obfuscator runtime: key. */
public final class WarnMask {
    private WarnMask() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
