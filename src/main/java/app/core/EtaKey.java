package app.core;

/** Obfuscator runtime: key. */
public final class EtaKey {
    private EtaKey() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
