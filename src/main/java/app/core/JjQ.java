package app.core;

/** Obfuscator runtime: key. */
public final class JjQ {
    private JjQ() {
    }

    public static int FQ() {
        return MersenneRandom.nextInt();
    }
}
