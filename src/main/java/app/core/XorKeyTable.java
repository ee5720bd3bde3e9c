package app.core;

/** Obfuscator runtime: key. */
public final class XorKeyTable {
    private XorKeyTable() {
    }

    public static int value() {
        return MersenneRandom.nextInt();
    }
}
