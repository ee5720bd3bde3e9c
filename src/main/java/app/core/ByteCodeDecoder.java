package app.core;

/** Obfuscator runtime: key. */
public final class ByteCodeDecoder {
    private ByteCodeDecoder() {
    }

    public static int getIntKey() {
        return SeedProvider.getIntKey();
    }
}
