package app.core;

/** Obfuscator runtime: key. */
public final class StepMask {
    private StepMask() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
