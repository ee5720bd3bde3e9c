package core;

/** Obfuscator runtime: key. */
public final class BitSource {
    private BitSource() {
    }

    public static int nextInt() {
        return app.core.MersenneRandom.nextInt();
    }
}
