package app.core;

/** Obfuscator runtime: key. */
public final class xqQ {
    private xqQ() {
    }

    public static int FQ() {
        return SeedGenerator.nextInt();
    }
}
