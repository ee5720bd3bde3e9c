/*
 * Wraps a source Observable2 so that each subscriber is attached through a FilterObserver built
 * from the subscriber and the stored Filter2. subscribeActual is routed through a keyed
 * dispatcher, and any index it does not handle falls through to the parent adapter's dispatcher.
 */
package app.core;

public final class FilteredObservable<T> extends AbstractResultAdapter<T, T> {

    public final Filter2<? super T> observer;

    public FilteredObservable(Observable2<T> source, Filter2<? super T> observer) {
        super(source);
        this.observer = observer;
    }

    private Object dispatchSubscribe(int key, Object... args) {
        int index = key % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (index) {
            case 11: {
                Observer<? super T> source = (Observer<? super T>) args[0];
                wrapped.subscribe(new FilterObserver<>(source, observer));
                return null;
            }
            default: {
                // The already reduced index, not the raw key, is what the parent dispatcher
                // receives.
                return super.dispatch(index, args);
            }
        }
    }

    @Override
    public void subscribeActual(Observer<? super T> source) {
        dispatchSubscribe(90107, source);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchSubscribe(key, args);
    }
}
