/*
 * Holds one process-wide ObjectFactory3 created at class initialization and returns it from an
 * op-coded dispatch.
 */
package app.core;

public final class SharedHolder {

    public static final ObjectFactory3 instance = new ObjectFactory3();

    public static Object dispatchInstance(int op, Object... args) {
        switch (op % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: return instance;
            default: return null;
        }
    }
}
