package app.core;

/** Obfuscator runtime: key. */
public final class ConstSourceE {
    private ConstSourceE() {
    }

    public static int getInt() {
        return MersenneRandom.nextInt();
    }
}
