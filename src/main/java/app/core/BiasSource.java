package app.core;

/** Obfuscator runtime: key. */
public final class BiasSource {
    private BiasSource() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
