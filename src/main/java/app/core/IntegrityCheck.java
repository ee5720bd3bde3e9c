package app.core;

/** Obfuscator runtime: pre-launch hook. */
public final class IntegrityCheck {
    private IntegrityCheck() {
    }

    public static void run() {
    }
}
