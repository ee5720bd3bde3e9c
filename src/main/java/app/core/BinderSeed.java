package app.core;

/** Obfuscator runtime: key. */
public final class BinderSeed {
    private BinderSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
