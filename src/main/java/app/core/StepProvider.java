package app.core;

/** Obfuscator runtime: key. */
public final class StepProvider {
    private StepProvider() {
    }

    public static int getStep() {
        return SeedGenerator.nextInt();
    }
}
