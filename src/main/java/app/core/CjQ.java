package app.core;

/** Obfuscator runtime: key. */
public final class CjQ {
    private CjQ() {
    }

    public static int FQ() {
        return SeedGenerator.nextInt();
    }
}
