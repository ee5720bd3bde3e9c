package app.core;

/** Obfuscator runtime: key. */
public final class ShortSaltSource {
    private ShortSaltSource() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
