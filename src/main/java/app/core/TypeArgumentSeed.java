package app.core;

/** Obfuscator runtime: key. */
public final class TypeArgumentSeed {
    private TypeArgumentSeed() {
    }

    public static int getIntKey() {
        return MersenneRandom.nextInt();
    }
}
