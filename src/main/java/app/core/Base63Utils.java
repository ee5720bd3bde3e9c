package app.core;

/** Obfuscator runtime: key. */
public final class Base63Utils {
    private Base63Utils() {
    }

    public static int getShortKey() {
        return SeedGenerator.nextInt();
    }
}
