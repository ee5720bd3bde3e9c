package app.core;

/** Obfuscator runtime: key. */
public final class MixKey {
    private MixKey() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
