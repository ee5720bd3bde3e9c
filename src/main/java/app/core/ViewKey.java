package app.core;

/** Obfuscator runtime: key. */
public final class ViewKey {
    private ViewKey() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
