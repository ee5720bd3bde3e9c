package app.core;

/** Obfuscator runtime: key. */
public final class TypeKey {
    private TypeKey() {
    }

    public static int typeKey() {
        return SeedGenerator.nextInt();
    }
}
