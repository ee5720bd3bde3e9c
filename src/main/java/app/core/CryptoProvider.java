package app.core;

/** Obfuscator runtime: key. */
public final class CryptoProvider {
    private CryptoProvider() {
    }

    public static int getInt() {
        return MersenneRandom.nextInt();
    }
}
