package app.core;

/** Obfuscator runtime: pre-launch hook. */
public final class StoreLaunchHook {
    private StoreLaunchHook() {
    }

    public static void run() {
    }
}
