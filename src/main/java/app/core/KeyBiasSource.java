package app.core;

/** Obfuscator runtime: key. */
public final class KeyBiasSource {
    private KeyBiasSource() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
