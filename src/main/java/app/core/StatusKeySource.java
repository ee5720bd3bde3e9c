package app.core;

/** Obfuscator runtime: key. */
public final class StatusKeySource {
    private StatusKeySource() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
