package app.core;

/** Obfuscator runtime: key. */
public final class DecoderSalt {
    private DecoderSalt() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
