package app.core;

/** The observer of {@link OnErrorReturnObservable}: passes a value on, and turns an error into the fallback value. */
public final class MappingSingleObserver<T> implements Observer2<T> {

    public final OnErrorReturnObservable<T> parent;
    public final Observer2<? super T> downstream;

    public MappingSingleObserver(OnErrorReturnObservable<T> parent, Observer2<? super T> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        T value;
        if (parent.resumeFunction != null) {
            try {
                value = parent.resumeFunction.apply(e);
            } catch (Throwable ex) {
                downstream.onError(new CompositeThrowable(e, ex));
                return;
            }
        } else {
            value = parent.fallbackValue;
        }
        if (value == null) {
            NullPointerException npe = new NullPointerException("Value supplied was null");
            npe.initCause(e);
            downstream.onError(npe);
            return;
        }
        downstream.onSuccess(value);
    }
}
