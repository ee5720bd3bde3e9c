package app.core;

/** Obfuscator runtime: key. */
public final class ConfigValueHolder {
    private ConfigValueHolder() {
    }

    public static int getSafeIntValue() {
        return SeedGenerator.nextInt();
    }
}
