package app.core;

/** Obfuscator runtime: key. */
public final class HeaderKey {
    private HeaderKey() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
