package app.core;

/** Obfuscator runtime: key. */
public final class TertiaryKeySource {
    private TertiaryKeySource() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
