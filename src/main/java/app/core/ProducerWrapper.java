/*
 * Holds an EventUploader, a TransportEvent2 and an int. On get(), it passes all three to
 * EventUploader.callStatic through its own code-keyed dispatch and returns whatever that yields,
 * or null when the remainder is not 467.
 */
package app.core;

public final class ProducerWrapper
implements ProducerRepository {
    public final EventUploader session;
    public final int position;
    public final TransportEvent2 listener;

    public ProducerWrapper(EventUploader eventUploader, TransportEvent2 transportEvent2, int n) {
        this.session = eventUploader;
        this.listener = transportEvent2;
        this.position = n;
    }

    private Object dispatch2(int arg, Object... params) {
        switch (arg % (0xCF39C92E ^ SeedProvider.getIntKey())) {
            case 467: {
                // Fields go to callStatic in the order session, listener, position, which differs
                // from the constructor's argument order.
                return (Object) EventUploader.callStatic(108879, this.session, this.listener, this.position);
            }
        }
        return null;
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        // Exposes the private dispatch to ProducerRepository callers with their own codes.
        return this.dispatch2(n, objectArray);
    }

    @Override
    public final Object get() {
        return this.dispatch2(357097);
    }
}
