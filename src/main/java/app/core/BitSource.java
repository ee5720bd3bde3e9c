package app.core;

/** Obfuscator runtime: key. */
public final class BitSource {
    private BitSource() {
    }

    public static int getInt() {
        return MersenneRandom.nextInt();
    }

    public static int nextInt() {
        return MersenneRandom.nextInt();
    }
}
