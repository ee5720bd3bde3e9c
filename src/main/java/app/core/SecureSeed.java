package app.core;

/** Obfuscator runtime: key. */
public final class SecureSeed {
    private SecureSeed() {
    }

    public static int nextInt() {
        return SeedGenerator.nextInt();
    }
}
