package app.core;

/** Obfuscator runtime: key. */
public final class ShiftKeySeed {
    private ShiftKeySeed() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
