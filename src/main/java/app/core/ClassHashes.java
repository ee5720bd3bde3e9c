package app.core;

/** Obfuscator runtime: key. */
public final class ClassHashes {
    private ClassHashes() {
    }

    public static int mainClassHash() {
        return SeedGenerator.nextInt();
    }
}
