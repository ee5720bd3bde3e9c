package app.core;

/** Obfuscator runtime: key. */
public final class XorKeyStore {
    private XorKeyStore() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
