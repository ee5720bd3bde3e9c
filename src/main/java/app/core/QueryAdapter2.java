/*
 * Adapts a temporal value by passing itself as the query, with convert routed through a keyed
 * dispatcher.
 */
package app.core;

public final class QueryAdapter2 implements ResponseConverter {
    private Object dispatch2(int varArgs, Object... args) {
        switch (varArgs % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 1:
                TemporalAccessor temporal = (TemporalAccessor) args[0];
                // Passes this object as the query, so the temporal calls back into it for the
                // result.
                return temporal.query(this);
            case 1015:
                TemporalAccessor accessor = (TemporalAccessor) args[0];
                // Re-enters dispatch with another key and casts the result to QueryResult.
                return (QueryResult) dispatch(371647, accessor);
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatch2(key, args);
    }

    @Override
    public Object convert(TemporalAccessor temporal) {
        return (Object) dispatch2(316351, temporal);
    }
}
