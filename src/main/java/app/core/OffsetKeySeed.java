package app.core;

/** Obfuscator runtime: key. */
public final class OffsetKeySeed {
    private OffsetKeySeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
