package app.core;

/** Obfuscator runtime: key. */
public final class ConfigCipherKey {
    private ConfigCipherKey() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
