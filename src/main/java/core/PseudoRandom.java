package core;

/** Obfuscator runtime: key. */
public final class PseudoRandom {
    private PseudoRandom() {
    }

    public static int getInt() {
        return app.core.MersenneRandom.nextInt();
    }
}
