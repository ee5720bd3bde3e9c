package app.core;

/** Obfuscator runtime: key. */
public final class IntentSeed {
    private IntentSeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
