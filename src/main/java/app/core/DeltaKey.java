package app.core;

/** Obfuscator runtime: key. */
public final class DeltaKey {
    private DeltaKey() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
