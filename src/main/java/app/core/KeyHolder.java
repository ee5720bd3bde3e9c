package app.core;

/** Obfuscator runtime: key. */
public final class KeyHolder {
    private KeyHolder() {
    }

    public static int getKey() {
        return MersenneRandom.nextInt();
    }
}
