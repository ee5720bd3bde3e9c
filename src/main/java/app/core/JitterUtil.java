package app.core;

/** Obfuscator runtime: key. */
public final class JitterUtil {
    private JitterUtil() {
    }

    public static int getJitter() {
        return SeedGenerator.nextInt();
    }
}
