/*
 * Adapts a two-argument combiner onto one integer-keyed handler. The handler casts both arguments
 * to Boolean and hands the combination to a static HomeActivity routine.
 */
package app.core;

public final class BooleanAndFunction implements BiCombiner {

    private Object handle(int method, Object... args) {
        // The id is reduced modulo a value built from SeedProvider.getIntKey(), so which case
        // apply reaches depends on that key at run time. Unmatched ids return null.
        switch (method % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 609: {
                Object value1 = args[0];
                Object value2 = args[1];
                // Both arguments must be Boolean instances, or these casts throw
                // ClassCastException.
                return (Boolean) HomeActivity.handleStaticEvent(330412, (Boolean) value1, (Boolean) value2);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public final Object apply(Object value1, Object value2) {
        return handle(304683, value1, value2);
    }

}
