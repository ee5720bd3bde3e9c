package app.core;

/** Obfuscator runtime: key. */
public final class ReQ {
    private ReQ() {
    }

    public static int FQ() {
        return MersenneRandom.nextInt();
    }
}
