package app.core;

/** Obfuscator runtime: key. */
public final class FormatKeySource {
    private FormatKeySource() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
