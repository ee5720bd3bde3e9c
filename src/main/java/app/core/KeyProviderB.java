package app.core;

/** Obfuscator runtime: key. */
public final class KeyProviderB {
    private KeyProviderB() {
    }

    public static int nextInt() {
        return SeedGenerator.nextInt();
    }
}
