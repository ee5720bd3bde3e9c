package app.core;

/** Obfuscator runtime: key. */
public final class OffsetKeyProvider {
    private OffsetKeyProvider() {
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }
}
