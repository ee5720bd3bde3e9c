package app.core;

/** Obfuscator runtime: key. */
public final class NonceKey {
    private NonceKey() {
    }

    public static int get() {
        return MersenneRandom.nextInt();
    }
}
