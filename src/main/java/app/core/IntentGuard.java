package app.core;

/** Obfuscator runtime: pre-launch hook. */
public final class IntentGuard {
    private IntentGuard() {
    }

    public static void check() {
    }

    public static void verify() {
    }
}
