package app.core;

/** Obfuscator runtime: key. */
public final class ThetaKey {
    private ThetaKey() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
