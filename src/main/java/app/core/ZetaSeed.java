package app.core;

/** Obfuscator runtime: key. */
public final class ZetaSeed {
    private ZetaSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
