package uu;

/** Obfuscator runtime: key. */
public final class ikQ {
    private ikQ() {
    }

    public static int xt() {
        return app.core.SeedGenerator.nextInt();
    }
}
