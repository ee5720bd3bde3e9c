package app.core;

/** Obfuscator runtime: key. */
public final class IntSource {
    private IntSource() {
    }

    public static int nextInt() {
        return MersenneRandom.nextInt();
    }
}
