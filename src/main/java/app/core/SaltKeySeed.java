package app.core;

/** Obfuscator runtime: key. */
public final class SaltKeySeed {
    private SaltKeySeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
