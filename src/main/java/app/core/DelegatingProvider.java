/*
 * Supplier that captures a QueryRunner, a TransportEvent2 and a StringMapConfig. Each get passes
 * all three to the static QueryRunner.invoke and returns its result.
 */
package app.core;

public final class DelegatingProvider implements Supplier2 {
    public final QueryRunner upstream;
    public final TransportEvent2 executor;
    public final StringMapConfig handler;

    public DelegatingProvider(QueryRunner abstractProvider, TransportEvent2 transportEvent, StringMapConfig valueCallback) {
        this.upstream = abstractProvider;
        this.executor = transportEvent;
        this.handler = valueCallback;
    }

    private Object createInstance(int code, Object... args) {
        switch (code % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 467:
                // Nothing is cached, so every get repeats the invoke call.
                return QueryRunner.invoke(225244,
                        this.upstream, this.executor, this.handler);
            default:
                // Codes that do not reduce to 467 return null from get.
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return createInstance(i, objArr);
    }

    @Override
    public final Object get() {
        return createInstance(150627);
    }
}
