/*
 * Adapts a SingleSource into a Flow. Subscribing wraps the downstream Observer in a
 * SingleResultObserver2 built by create and subscribes that wrapper to the source, so the wrapper
 * sits between the source and the observer.
 */
package app.core;

public final class SingleToStreamAdapter<T> extends Flow<T> {
    public final SingleSource<? extends T> source;

    private Object subscribe2(int i, Object... objArr) {
        int i1 = i % (0xcf39c92e ^ SeedProvider.getIntKey());
        switch (i1) {
            case 11:
                // Every subscription creates a new wrapper and subscribes to the source again, so
                // one adapter can serve several observers.
                this.source.subscribe(create((Observer) objArr[0]));
                return null;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    public SingleToStreamAdapter(SingleSource<? extends T> singleSource) {
        this.source = singleSource;
    }

    public static <T> Observer2<T> create(Observer<? super T> observer) {
        return (Observer2) dispatchStatic(90098, observer);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        subscribe2(326609, observer);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return subscribe2(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0xcf39c92e ^ SeedProvider.getIntKey())) {
            case 2:
                return new SingleResultObserver2<>((Observer) objArr[0]);
            default:
                return null;
        }
    }
}
