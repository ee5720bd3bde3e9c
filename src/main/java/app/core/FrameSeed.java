package app.core;

/** Obfuscator runtime: key. */
public final class FrameSeed {
    private FrameSeed() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
