/*
 * Holds one SettingsSupplier, created in the static initializer when the class loads;
 * dispatchInstance returns it for its matching case and null otherwise.
 */
package app.core;

public final class SettingsSupplierHolder {
    public static final SettingsSupplier instance;
    public static Object dispatchInstance(int c, Object... a) {
        switch (c % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                return instance;
        }
        return null;
    }

    static {
        instance = new SettingsSupplier();
    }
}
