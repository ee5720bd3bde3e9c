package app.core;

/** Obfuscator runtime: key. */
public final class ShortBlobValue {
    private ShortBlobValue() {
    }

    public static int nextInt2() {
        return SeedGenerator.nextInt();
    }
}
