/*
 * A Filter2 whose matches method passes its argument to dispatch. The only non-default case
 * ignores the argument and returns false; any other code yields null.
 */
package app.core;

public final class AlwaysFalseFilter implements Filter2<Object> {

    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2085:
                Object obj = args[0];
                return false;
            default:
                return null;
        }
    }

    @Override
    public boolean matches(Object obj) {
        return (boolean) dispatch(246095, obj);
    }

}
