package app.core;

/** Obfuscator runtime: key. */
public final class ClassHashProvider {
    private ClassHashProvider() {
    }

    public static int mainClassHash() {
        return SeedGenerator.nextInt();
    }
}
