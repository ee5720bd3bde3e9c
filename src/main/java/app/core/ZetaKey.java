package app.core;

/** Obfuscator runtime: key. */
public final class ZetaKey {
    private ZetaKey() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
