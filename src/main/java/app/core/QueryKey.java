package app.core;

/** Obfuscator runtime: key. */
public final class QueryKey {
    private QueryKey() {
    }

    public static int queryKey() {
        return SeedGenerator.nextInt();
    }
}
