package app.core;

/** Obfuscator runtime: key. */
public final class BindingSeed {
    private BindingSeed() {
    }

    public static int get() {
        return MersenneRandom.nextInt();
    }
}
