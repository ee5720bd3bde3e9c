package app.core;

/** Obfuscator runtime: key. */
public final class IndigoSeed {
    private IndigoSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
