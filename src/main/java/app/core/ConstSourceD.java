package app.core;

/** Obfuscator runtime: key. */
public final class ConstSourceD {
    private ConstSourceD() {
    }

    public static int nextSecureInt() {
        return SeedGenerator.nextInt();
    }
}
