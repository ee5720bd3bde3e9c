package app.core;

/** Obfuscator runtime: key. */
public final class IdKeyProvider {
    private IdKeyProvider() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
