package app.core;

/** Obfuscator runtime: key. */
public final class MaskKeyProvider {
    private MaskKeyProvider() {
    }

    public static int getKey() {
        return MersenneRandom.nextInt();
    }
}
