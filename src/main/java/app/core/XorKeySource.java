package app.core;

/** Obfuscator runtime: key. */
public final class XorKeySource {
    private XorKeySource() {
    }

    public static int getInt() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
