/*
 * A Supplier2 that, on each get, calls one of EventUploader's static keyed operations with the
 * stored uploader, mapper and long key, and returns that result. Nothing is cached, so each call
 * repeats the work.
 */
package app.core;

public final class ResultSupplier2 implements Supplier2 {

    public final EventUploader source;

    public final TransportEvent2 mapper;

    /**
     * Kept apart from the dispatch key. The dispatcher's int parameter is also named key, so the
     * field has to be read as this.key.
     */
    public final long key;

    public ResultSupplier2(EventUploader source, TransportEvent2 mapper, long key) {
        this.source = source;
        this.mapper = mapper;
        this.key = key;
    }

    private Object dispatchResult(int key, Object... args) {
        int index = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 467: {
                // Every call passes the same three stored values again.
                return EventUploader.callStatic(259037, source, mapper, this.key);
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchResult(key, args);
    }

    @Override
    public final Object get() {
        return dispatchResult(345835);
    }
}
