package app.core;

/** Obfuscator runtime: key. */
public final class FieldKey {
    private FieldKey() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
