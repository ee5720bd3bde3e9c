package app.core;

/** Obfuscator runtime: key. */
public final class BaseKeySource {
    private BaseKeySource() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
