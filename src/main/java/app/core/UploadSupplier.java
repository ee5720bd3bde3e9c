package app.core;

/**
 * Defers one EventUploader call. The constructor captures the uploader, items, combiner and
 * timeout. get() dispatches a code whose matching case passes all four to EventUploader.callStatic
 * and returns that result. A code matching no case returns null.
 */
public final class UploadSupplier implements Supplier2 {
    public final EventUploader owner;
    public final Iterable items;
    public final TransportEvent2 combiner;
    public final long timeout;

    public UploadSupplier(EventUploader owner, Iterable items,
                          TransportEvent2 combiner, long timeout) {
        this.owner = owner;
        this.items = items;
        this.combiner = combiner;
        this.timeout = timeout;
    }

    private Object dispatchGet(int d, Object... a) {
        switch (d % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 467:
                return EventUploader.callStatic(225250, owner,
                    items, combiner, timeout);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int d, Object... a) {
        return dispatchGet(d, a);
    }

    @Override
    public final Object get() {
        return dispatchGet(86809);
    }
}
