package app.core;

/** Obfuscator runtime: key. */
public final class PropertyReader {
    private PropertyReader() {
    }

    public static int getPropertyKey() {
        return MersenneRandom.nextInt();
    }
}
