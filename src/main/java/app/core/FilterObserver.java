package app.core;

/** The observer of {@link FilteredObservable}: passes on the items that the filter matches. */
public final class FilterObserver<T> extends FuseableSubscriber<T, T> {

    public final Filter2<? super T> filter;

    public FilterObserver(Observer<? super T> actual, Filter2<? super T> filter) {
        super(actual);
        this.filter = filter;
    }

    @Override
    public void onNext(T t) {
        if (fusionMode != 0) {
            downstream.onNext(null);
            return;
        }
        boolean matches;
        try {
            matches = filter.matches(t);
        } catch (Throwable e) {
            dispatch(221489, e); // fails the stream
            return;
        }
        if (matches) {
            downstream.onNext(t);
        }
    }

    @Override
    public int requestFusion(int mode) {
        return (Integer) dispatch(319094, mode);
    }

    @Override
    public T poll() {
        while (true) {
            T value = queue.poll();
            if (value == null || filter.matches(value)) {
                return value;
            }
        }
    }
}
