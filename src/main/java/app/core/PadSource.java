package app.core;

/** Obfuscator runtime: key. */
public final class PadSource {
    private PadSource() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
