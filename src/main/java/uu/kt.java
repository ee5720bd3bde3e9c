package uu;

/** Obfuscator runtime: key. */
public final class kt {
    private kt() {
    }

    public static int ua() {
        return app.core.SecureRandomSource.nextInt2();
    }
}
