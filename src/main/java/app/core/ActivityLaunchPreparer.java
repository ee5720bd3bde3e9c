package app.core;

/** Obfuscator runtime: pre-launch hook. */
public final class ActivityLaunchPreparer {
    private ActivityLaunchPreparer() {
    }

    public static void prepare() {
    }
}
