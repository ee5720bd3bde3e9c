package app.core;

/** Obfuscator runtime: key. */
public final class ShortBiasSource {
    private ShortBiasSource() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
