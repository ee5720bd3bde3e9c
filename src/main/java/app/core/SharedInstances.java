/*
 * Keeps one SingletonProvider created when the class loads; case 2 of invoke returns it and every
 * other case returns null.
 */
package app.core;

public final class SharedInstances {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

    public static Object invoke(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:

                return INSTANCE;
            default:
                return null;
        }
    }
}
