package app.core;

/** Obfuscator runtime: key. */
public final class MatchKeySource {
    private MatchKeySource() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
