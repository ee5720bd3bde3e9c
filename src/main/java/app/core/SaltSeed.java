package app.core;

/** Obfuscator runtime: key. */
public final class SaltSeed {
    private SaltSeed() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
