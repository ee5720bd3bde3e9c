package app.core;

/** Obfuscator runtime: key. */
public final class AmberSeed {
    private AmberSeed() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
