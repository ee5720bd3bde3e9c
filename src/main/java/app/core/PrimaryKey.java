package app.core;

/** Obfuscator runtime: key. */
public final class PrimaryKey {
    private PrimaryKey() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
