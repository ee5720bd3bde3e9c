/*
 * Supplies a LogEventMetrics value on demand by asking its stored Dispatcher18 source with a fixed
 * selector. get and call both route through dispatch, and nothing is cached, so each get queries
 * the source again.
 */
package app.core;

public final class ValueSupplier4 implements Supplier2 {
    public final Dispatcher18 source;

    @Override
    public final Object get() {
        return dispatch(353343);
    }

    public ValueSupplier4(Dispatcher18 dispatcher18) {
        this.source = dispatcher18;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 467:
                // If the source returns another type the cast throws ClassCastException; null
                // passes through as the supplied value.
                return (LogEventMetrics) this.source.call(26502);
            default:
                return null;
        }
    }

    @Override
    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
