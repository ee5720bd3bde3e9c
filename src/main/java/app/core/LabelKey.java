package app.core;

/** Obfuscator runtime: key. */
public final class LabelKey {
    private LabelKey() {
    }

    public static int key() {
        return SeedGenerator.nextInt();
    }
}
