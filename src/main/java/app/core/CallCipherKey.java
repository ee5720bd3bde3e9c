package app.core;

/** Obfuscator runtime: key. */
public final class CallCipherKey {
    private CallCipherKey() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
