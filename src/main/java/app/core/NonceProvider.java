package app.core;

/** Obfuscator runtime: key. */
public final class NonceProvider {
    private NonceProvider() {
    }

    public static int getInt() {
        return SeedGenerator.nextInt();
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int getKey() {
        return SeedProvider.getIntKey();
    }

    public static int nonce() {
        return SeedGenerator.nextInt();
    }
}
