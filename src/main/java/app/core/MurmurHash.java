package app.core;

/** Obfuscator runtime: key. */
public final class MurmurHash {
    private MurmurHash() {
    }

    public static int getValue() {
        return MersenneRandom.nextInt();
    }
}
