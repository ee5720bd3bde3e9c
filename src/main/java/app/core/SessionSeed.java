package app.core;

/** Obfuscator runtime: key. */
public final class SessionSeed {
    private SessionSeed() {
    }

    public static int get() {
        return MersenneRandom.nextInt();
    }
}
