package app.core;

/** Obfuscator runtime: key. */
public final class YearCheckKeyProvider {
    private YearCheckKeyProvider() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }
}
