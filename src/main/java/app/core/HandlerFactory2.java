/*
 * Supplies a CacheConfig as a DatabaseConfigProvider. get() enters the instance dispatch, which
 * can hand off to the static dispatch. There, a value from AppConstants is passed through
 * Preconditions7 together with a decoded message before it is returned. Another static case
 * fetches a HandlerFactory2 from Registry.
 */
package app.core;

public final class HandlerFactory2 implements DatabaseConfigProvider {
    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                return (CacheConfig) dispatchStatic(255276);
            case 1086:
                // This case goes back through invoke with a different opcode, so reaching the
                // config takes two passes through dispatch.
                return (CacheConfig) invoke(142653);
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 3:
                return (HandlerFactory2) Registry.dispatch(146408);
            case 4:
                // The message given with the AppConstants value is decoded from a keyed string at
                // each call.
                return (CacheConfig) Preconditions7.checkNotNullWithMessage((CacheConfig) AppConstants.dispatch(281554),
                        ReflectionHelper.decodeMessage("",
                                (short) (SeedTable.getCachedIndex() ^ 0x3cde)));
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    @Override
    public Object get() {
        return dispatch(87428);
    }
}
