package app.core;

/** Obfuscator runtime: key. */
public final class XorKeyProvider {
    private XorKeyProvider() {
    }

    public static int getXorKey() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
