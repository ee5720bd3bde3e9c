package app.core;

/** Obfuscator runtime: key. */
public final class CipherKey {
    private CipherKey() {
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }
}
