package app.core;

/** The observer of the other source of {@link ZipWithObservable}: keeps its latest item in the main observer. */
public final class SecondSourceObserver<T, U, R> implements Observer<U> {

    public final ZipWithObservable<T, U, R> parent;
    public final ZipSubscriber<T, U, R> target;

    public SecondSourceObserver(ZipWithObservable<T, U, R> parent, ZipSubscriber<T, U, R> target) {
        this.parent = parent;
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable d) {
        target.setOther(d);
    }

    @Override
    public void onNext(U u) {
        target.lazySet(u);
    }

    @Override
    public void onError(Throwable e) {
        target.otherError(e);
    }

    @Override
    public void onComplete() {
        // the last item stays in use
    }
}
