package app.core;

/** Obfuscator runtime: key. */
public final class ConstSourceC {
    private ConstSourceC() {
    }

    public static int mainClassHash() {
        return SeedGenerator.nextInt();
    }
}
