package app.core;

/** Obfuscator runtime: key. */
public final class PrimaryKeySource {
    private PrimaryKeySource() {
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
