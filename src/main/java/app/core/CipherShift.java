package app.core;

/** Obfuscator runtime: key. */
public final class CipherShift {
    private CipherShift() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
