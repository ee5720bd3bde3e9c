package app.core;

/** Obfuscator runtime: key. */
public final class ClassHashSource {
    private ClassHashSource() {
    }

    public static int mainClassHash() {
        return SeedGenerator.nextInt();
    }
}
