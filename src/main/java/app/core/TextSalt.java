package app.core;

/** Obfuscator runtime: key. */
public final class TextSalt {
    private TextSalt() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
