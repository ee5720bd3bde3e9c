package app.core;

/** Obfuscator runtime: key. */
public final class BlendSource {
    private BlendSource() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
