package app.core;

/** Obfuscator runtime: key. */
public final class LauncherSalt {
    private LauncherSalt() {
    }

    public static int value() {
        return SeedGenerator.nextInt();
    }
}
