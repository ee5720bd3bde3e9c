package app.core;

/** Obfuscator runtime: key. */
public final class AppContextInfo {
    private AppContextInfo() {
    }

    public static int getAppId() {
        return SeedGenerator.nextInt();
    }
}
