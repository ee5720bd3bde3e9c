/*
 * Holds one shared HandlerFactory2, which dispatch returns when the code's remainder selects case
 * 2; any other remainder returns null.
 */
package app.core;

public final class Registry {
    public static final HandlerFactory2 INSTANCE = new HandlerFactory2();
    public static Object dispatch(int code, Object... args) {
        switch(code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2: return INSTANCE;
            default: return null;
        }
    }
}
