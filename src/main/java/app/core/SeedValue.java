package app.core;

/** Obfuscator runtime: key. */
public final class SeedValue {
    private SeedValue() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
