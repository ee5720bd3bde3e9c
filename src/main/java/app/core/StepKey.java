package app.core;

/** Obfuscator runtime: key. */
public final class StepKey {
    private StepKey() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
