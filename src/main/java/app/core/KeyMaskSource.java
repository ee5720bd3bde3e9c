package app.core;

/** Obfuscator runtime: key. */
public final class KeyMaskSource {
    private KeyMaskSource() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
