package app.core;

/** Obfuscator runtime: key. */
public final class BlueSeed {
    private BlueSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
