/*
 * Holds one process-wide ExecutorProvider and returns it only when the reduced selector equals 2;
 * every other selector gets null.
 */
package app.core;

public final class SharedInstanceHolder {
    public static final ExecutorProvider sharedInstance = new ExecutorProvider();

    public static Object dispatchInstance(int selector, Object... args) {
        if (selector % (0xcf39c92e ^ SeedProvider.getIntKey()) != 2) return null;
        return sharedInstance;
    }
}
