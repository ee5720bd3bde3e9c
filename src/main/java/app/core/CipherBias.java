package app.core;

/** Obfuscator runtime: key. */
public final class CipherBias {
    private CipherBias() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
