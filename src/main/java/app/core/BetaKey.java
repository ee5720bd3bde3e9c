package app.core;

/** Obfuscator runtime: key. */
public final class BetaKey {
    private BetaKey() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
