package uu;

/** Obfuscator runtime: key. */
public final class GsQ {
    private GsQ() {
    }

    public static int XO() {
        return app.core.SeedGenerator.nextInt();
    }
}
