package app.core;

/** Obfuscator runtime: key. */
public final class ExtraSalt {
    private ExtraSalt() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
