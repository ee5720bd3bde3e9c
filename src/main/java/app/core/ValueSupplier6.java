/*
 * A Supplier whose get passes its EventUploader and Iterable to a static EventUploader routine and
 * returns that routine's result. Any other code returns null.
 */
package app.core;

public final class ValueSupplier6
implements Supplier2 {
    public final EventUploader owner ;
    public final Iterable source ;

    private Object dispatch2(int n, Object ... arrobject) { switch (n % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 467: {
                // Both values are fixed at construction, so each call works on the same owner and
                // source.
                return EventUploader.callStatic(138910, this.owner, this.source);
            }
        }
        return null;
    }
    public ValueSupplier6(EventUploader eventUploader, Iterable iterable) {
        this.owner = eventUploader;
        this.source = iterable;
    }

    @Override
    public final Object get() {
        return this.dispatch2(203183);
    }

    @Override
    public Object dispatch(int n, Object ... arrobject) {
        return this.dispatch2(n, arrobject);
    }
}
