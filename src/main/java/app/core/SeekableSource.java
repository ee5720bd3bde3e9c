package app.core;

/** Obfuscator runtime: key. */
public final class SeekableSource {
    private SeekableSource() {
    }

    public static int seed() {
        return MersenneRandom.nextInt();
    }
}
