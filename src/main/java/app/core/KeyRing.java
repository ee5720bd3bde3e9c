package app.core;

/** Obfuscator runtime: key. */
public final class KeyRing {
    private KeyRing() {
    }

    public static int getKey() {
        return MersenneRandom.nextInt();
    }
}
