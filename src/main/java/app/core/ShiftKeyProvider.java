package app.core;

/** Obfuscator runtime: key. */
public final class ShiftKeyProvider {
    private ShiftKeyProvider() {
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }
}
