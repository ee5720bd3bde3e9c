package app.core;

/** Obfuscator runtime: key. */
public final class RotationMaskProvider {
    private RotationMaskProvider() {
    }

    public static int getIntKey() {
        return SeedTable.getCachedIndex();
    }
}
