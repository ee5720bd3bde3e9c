package app.core;

/** Obfuscator runtime: key. */
public final class ArgumentSeed {
    private ArgumentSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
