package app.core;

/** Obfuscator runtime: key. */
public final class TextMaskProvider {
    private TextMaskProvider() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
