package app.core;

/** Obfuscator runtime: key. */
public final class kz {
    private kz() {
    }

    public static int FQ() {
        return SeedGenerator.nextInt();
    }
}
