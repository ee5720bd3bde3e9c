package app.core;

/** Obfuscator runtime: key. */
public final class ConstSourceB {
    private ConstSourceB() {
    }

    public static int nextInt2() {
        return SeedGenerator.nextInt();
    }
}
