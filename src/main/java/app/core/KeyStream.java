package app.core;

/** Obfuscator runtime: key. */
public final class KeyStream {
    private KeyStream() {
    }

    public static int nextInt() {
        return MersenneRandom.nextInt();
    }
}
