package app.core;

/** Obfuscator runtime: key. */
public final class PrefixMask {
    private PrefixMask() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
