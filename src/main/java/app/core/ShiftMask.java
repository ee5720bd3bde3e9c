package app.core;

/** Obfuscator runtime: key. */
public final class ShiftMask {
    private ShiftMask() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
