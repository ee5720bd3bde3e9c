/*
 * A Single that subscribes to an upstream source and holds a resume function and a fallback value.
 * subscribeActual routes through subscribeImpl, which wraps the downstream observer in a
 * MappingSingleObserver built with this object and subscribes that wrapper to source.
 */
package app.core;

public final class OnErrorReturnObservable<T>
extends Single<T> {
    public final T fallbackValue;
    public final Function<? super Throwable, ? extends T> resumeFunction;
    public final SingleSource<? extends T> source;

    public OnErrorReturnObservable(SingleSource<? extends T> singleSource, Function<? super Throwable, ? extends T> function, T t) {
        this.source = singleSource;
        this.resumeFunction = function;
        this.fallbackValue = t;
    }

    private Object subscribeImpl(int token, Object ... args) {
        int n = token % (0xCF39C92E ^ SeedProvider.getIntKey());
        switch (n) {
            case 8: {
                Observer2 singleResultObserver3 = (Observer2)args[0];
                // A new wrapper is made for each subscription, so subscribers share no observer
                // state.
                this.source.subscribe(new MappingSingleObserver(this, singleResultObserver3));
                return null;
            }
        }
        // An unmatched token is passed, as its remainder, to Single's dispatch20.
        return super.dispatch20(n, args);
    }

    @Override
    public Object dispatch20(int n, Object ... arrobject) {
        return this.subscribeImpl(n, arrobject);
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        this.subscribeImpl(146414, observer);
    }
}
