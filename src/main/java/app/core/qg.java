package app.core;

/** Obfuscator runtime: key. */
public final class qg {
    private qg() {
    }

    public static int FQ() {
        return SeedProvider.getIntKey();
    }
}
