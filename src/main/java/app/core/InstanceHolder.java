/*
 * Lazily creates one EmptyDefault on the first matching call and returns that same instance on
 * every later one.
 */
package app.core;

public abstract class InstanceHolder {
    public static InstanceHolder instance;

    public static Object getInstance(int d, Object... args) {
        if (d % (0xcf39c92e ^ SeedProvider.getIntKey()) != 2) {
            return null;
        }
        if (instance == null) {
            instance = new EmptyDefault();
        }
        return instance;
    }
}
