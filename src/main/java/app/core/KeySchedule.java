package app.core;

/** Obfuscator runtime: key. */
public final class KeySchedule {
    private KeySchedule() {
    }

    public static int getInt() {
        return SeedGenerator.nextInt();
    }
}
