package app.core;

/** Obfuscator runtime: key. */
public final class ResolveKeyProvider {
    private ResolveKeyProvider() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
