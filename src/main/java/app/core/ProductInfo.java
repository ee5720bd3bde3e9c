package app.core;

/** Obfuscator runtime: key. */
public final class ProductInfo {
    private ProductInfo() {
    }

    public static int getAuthKey() {
        return SeedProvider.getIntKey();
    }
}
