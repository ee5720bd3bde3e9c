package app.core;

/** Obfuscator runtime: key. */
public final class CheckKey {
    private CheckKey() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
