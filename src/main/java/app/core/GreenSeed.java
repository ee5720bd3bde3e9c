package app.core;

/** Obfuscator runtime: key. */
public final class GreenSeed {
    private GreenSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
