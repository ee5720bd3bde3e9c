package app.core;

/** Obfuscator runtime: key. */
public final class ReflectionSalt {
    private ReflectionSalt() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
