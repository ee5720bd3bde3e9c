package app.core;

/**
 * Ends a stream when a lifecycle stream emits (the lifecycle library's transformer): used with
 * {@link Flow#compose}.
 */
public final class SourceMapOperator<T> implements ObservableTransformer<T, T> {

    public final Flow<?> observable;

    public SourceMapOperator(Flow<?> observable) {
        this.observable = observable;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return null;
    }

    @Override
    public Observable2<T> compose(Flow<T> upstream) {
        return upstream.takeUntil(observable);
    }
}
