package app.core;

/** Obfuscator runtime: key. */
public final class ExtraKey {
    private ExtraKey() {
    }

    public static int key() {
        return MersenneRandom.nextInt();
    }
}
