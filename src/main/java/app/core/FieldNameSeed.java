package app.core;

/** Obfuscator runtime: key. */
public final class FieldNameSeed {
    private FieldNameSeed() {
    }

    public static int seed() {
        return MersenneRandom.nextInt();
    }
}
