package app.core;

/** Obfuscator runtime: key. */
public final class CallbackSeed {
    private CallbackSeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
