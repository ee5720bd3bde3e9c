package app.core;

/** Obfuscator runtime: key. */
public final class RuntimeSeed {
    private RuntimeSeed() {
    }

    public static int get() {
        return MersenneRandom.nextInt();
    }

    public static int value() {
        return SeedProvider.getIntKey();
    }
}
