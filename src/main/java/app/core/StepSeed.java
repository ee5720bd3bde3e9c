package app.core;

/** Obfuscator runtime: key. */
public final class StepSeed {
    private StepSeed() {
    }

    public static int get() {
        return MersenneRandom.nextInt();
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
