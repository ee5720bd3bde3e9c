/*
 * Observable operator that, on each subscription, subscribes the wrapped source through a
 * TakeSubscriber2 built from the observer and the stored delay value. Every event reaches the
 * observer only through that subscriber.
 */
package app.core;

public final class DelayedObservable<T> extends AbstractResultAdapter<T, T> {
    public final long delay;

    public DelayedObservable(Observable2<T> observableSource, long delay) {
        super(observableSource);
        this.delay = delay;
    }

    private Object handle(int code, Object... args) {
        int op = code % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (op) {
            case 11:
                Observer observer = (Observer) args[0];
                // A new TakeSubscriber2 is created for each subscription, so subscribers share no
                // per-subscription state.
                this.wrapped.subscribe(new TakeSubscriber2<>(observer, this.delay));
                return null;
            default:
                // Other operations go to the parent with the reduced op.
                return super.dispatch(op, args);
        }
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        handle(311593, observer);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
