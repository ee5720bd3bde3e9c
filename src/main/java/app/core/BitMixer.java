package app.core;

/** Obfuscator runtime: key. */
public final class BitMixer {
    private BitMixer() {
    }

    public static int mixBits() {
        return SeedGenerator.nextInt();
    }
}
