package app.core;

/** Obfuscator runtime: key. */
public final class EncoderCipherKey {
    private EncoderCipherKey() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
