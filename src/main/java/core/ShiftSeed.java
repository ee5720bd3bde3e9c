package core;

/** Obfuscator runtime: key. */
public final class ShiftSeed {
    private ShiftSeed() {
    }

    public static int value() {
        return app.core.MersenneRandom.nextInt();
    }
}
