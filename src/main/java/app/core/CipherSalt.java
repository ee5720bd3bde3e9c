package app.core;

/** Obfuscator runtime: key. */
public final class CipherSalt {
    private CipherSalt() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
