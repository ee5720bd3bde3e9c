package app.core;

/** Obfuscator runtime: key. */
public final class OffsetKeySource {
    private OffsetKeySource() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
