package app.core;

/** Obfuscator runtime: pre-launch hook. */
public final class LaunchGuard {
    private LaunchGuard() {
    }

    public static void check() {
    }
}
