package app.core;

/** Obfuscator runtime: key. */
public final class CodeKey {
    private CodeKey() {
    }

    public static int key() {
        return MersenneRandom.nextInt();
    }
}
