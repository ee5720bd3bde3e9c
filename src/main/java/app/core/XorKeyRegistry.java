package app.core;

/** Obfuscator runtime: key. */
public final class XorKeyRegistry {
    private XorKeyRegistry() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
