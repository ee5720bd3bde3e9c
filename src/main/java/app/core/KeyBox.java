package app.core;

/** Obfuscator runtime: key. */
public final class KeyBox {
    private KeyBox() {
    }

    public static int getKey() {
        return SeedGenerator.nextInt();
    }
}
