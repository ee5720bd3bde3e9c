package app.core;

/** Obfuscator runtime: key. */
public final class OchreSeed {
    private OchreSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
