package app.core;

/** Obfuscator runtime: key. */
public final class XorSource {
    private XorSource() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
