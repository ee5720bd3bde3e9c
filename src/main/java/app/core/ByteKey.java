package app.core;

/** Obfuscator runtime: key. */
public final class ByteKey {
    private ByteKey() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
