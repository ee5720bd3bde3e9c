package app.core;

/** Obfuscator runtime: key. */
public final class EtaSeed {
    private EtaSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
