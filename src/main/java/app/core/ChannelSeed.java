package app.core;

/** Obfuscator runtime: key. */
public final class ChannelSeed {
    private ChannelSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
