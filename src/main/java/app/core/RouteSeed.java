package app.core;

/** Obfuscator runtime: key. */
public final class RouteSeed {
    private RouteSeed() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
