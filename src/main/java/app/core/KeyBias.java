package app.core;

/** Obfuscator runtime: key. */
public final class KeyBias {
    private KeyBias() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
