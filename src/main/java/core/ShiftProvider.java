package core;

/** Obfuscator runtime: key. */
public final class ShiftProvider {
    private ShiftProvider() {
    }

    public static int getIntKey() {
        return app.core.MersenneRandom.nextInt();
    }
}
