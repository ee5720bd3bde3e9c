package app.core;

/** Obfuscator runtime: key. */
public final class ShortKeySource {
    private ShortKeySource() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
