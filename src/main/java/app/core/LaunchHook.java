package app.core;

/** Obfuscator runtime: pre-launch hook. */
public final class LaunchHook {
    private LaunchHook() {
    }

    public static void beforeLaunch() {
    }

    public static void beforeStart() {
    }

    public static void run() {
    }
}
