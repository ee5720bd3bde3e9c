package app.core;

/** Obfuscator runtime: key. */
public final class TagKey {
    private TagKey() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
