package app.core;

/** Obfuscator runtime: key. */
public final class PadProvider {
    private PadProvider() {
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }
}
