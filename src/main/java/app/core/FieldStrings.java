package app.core;

/** Obfuscator runtime: key. */
public final class FieldStrings {
    private FieldStrings() {
    }

    public static int dummy() {
        return SeedGenerator.nextInt();
    }
}
