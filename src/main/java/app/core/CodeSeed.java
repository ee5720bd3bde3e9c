package app.core;

/** Obfuscator runtime: key. */
public final class CodeSeed {
    private CodeSeed() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
