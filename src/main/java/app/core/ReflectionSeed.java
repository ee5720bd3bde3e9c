package app.core;

/** Obfuscator runtime: key. */
public final class ReflectionSeed {
    private ReflectionSeed() {
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }
}
