package app.core;

/** Obfuscator runtime: key. */
public final class jVQ {
    private jVQ() {
    }

    public static int FQ() {
        return SeedGenerator.nextInt();
    }
}
