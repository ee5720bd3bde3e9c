package app.core;

/** Obfuscator runtime: key. */
public final class ConfigUtil {
    private ConfigUtil() {
    }

    public static int getIntKey() {
        return SeedGenerator.nextInt();
    }

    public static int mainClassHash() {
        return SlotTable.mainClassHash();
    }
}
