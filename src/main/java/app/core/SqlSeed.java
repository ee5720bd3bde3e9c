package app.core;

/** Obfuscator runtime: key. */
public final class SqlSeed {
    private SqlSeed() {
    }

    public static int nextSecureInt() {
        return MersenneRandom.nextInt();
    }
}
