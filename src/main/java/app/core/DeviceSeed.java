package app.core;

/** Obfuscator runtime: key. */
public final class DeviceSeed {
    private DeviceSeed() {
    }

    public static int get() {
        return SeedGenerator.nextInt();
    }
}
