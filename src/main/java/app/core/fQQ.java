package app.core;

/** Obfuscator runtime: key. */
public final class fQQ {
    private fQQ() {
    }

    public static int FQ() {
        return SeedGenerator.nextInt();
    }
}
