package app.core;

/** Obfuscator runtime: key. */
public final class ResourceBundleUtils {
    private ResourceBundleUtils() {
    }

    public static int intArrayObjectCreator() {
        return SeedGenerator.nextInt();
    }
}
