package app.core;

/** Obfuscator runtime: key. */
public final class RecoveryResult {
    private RecoveryResult() {
    }

    public static int StartRequestInfo() {
        return SeedGenerator.nextInt();
    }
}
