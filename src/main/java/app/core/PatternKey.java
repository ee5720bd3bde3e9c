package app.core;

/** Obfuscator runtime: key. */
public final class PatternKey {
    private PatternKey() {
    }

    public static int key() {
        return MersenneRandom.nextInt();
    }
}
