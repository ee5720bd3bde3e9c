package app.core;

/** Obfuscator runtime: key. */
public final class ReflectionKeySource {
    private ReflectionKeySource() {
    }

    public static int get() {
        return MersenneRandom.nextInt();
    }
}
